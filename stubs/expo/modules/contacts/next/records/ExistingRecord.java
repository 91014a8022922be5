/* Stand-in for expo-contacts' expo.modules.contacts.next.records.ExistingRecord: a record of a data row that is already stored. */
package expo.modules.contacts.next.records;

public interface ExistingRecord {
}
