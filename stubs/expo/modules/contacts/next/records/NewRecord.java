/* Stand-in for expo-contacts' expo.modules.contacts.next.records.NewRecord: a record of a data row to add. */
package expo.modules.contacts.next.records;

public interface NewRecord {
}
