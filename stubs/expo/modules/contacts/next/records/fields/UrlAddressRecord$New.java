/* Stand-in for expo-contacts' record of a new web address (declared under its binary name, as the project imports it). */
package expo.modules.contacts.next.records.fields;

public class UrlAddressRecord$New {
}
