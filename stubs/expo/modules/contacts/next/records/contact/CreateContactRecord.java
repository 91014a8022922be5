/* Stand-in for expo-contacts' expo.modules.contacts.next.records.contact.CreateContactRecord: a new contact from JavaScript. */
package expo.modules.contacts.next.records.contact;

import expo.modules.kotlin.records.Field;

public class CreateContactRecord {
    @Field public String givenName;
    @Field public String middleName;
    @Field public String familyName;
    @Field public String prefix;
    @Field public String suffix;
    @Field public String phoneticGivenName;
    @Field public String phoneticMiddleName;
    @Field public String phoneticFamilyName;
    @Field public String note;
    /** The uri of the contact's photo. */
    @Field public String image;
}
