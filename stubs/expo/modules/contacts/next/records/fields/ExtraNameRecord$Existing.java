/* Stand-in for expo-contacts' record of an existing extra name (nickname) (declared under its binary name, as the project imports it). */
package expo.modules.contacts.next.records.fields;

public class ExtraNameRecord$Existing {
}
