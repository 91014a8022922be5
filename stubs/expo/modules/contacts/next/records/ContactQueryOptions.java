/* Stand-in for expo-contacts' expo.modules.contacts.next.records.ContactQueryOptions: getAll's options. */
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.Field;

public class ContactQueryOptions {
    @Field
    public SortOrder sortOrder;
}
