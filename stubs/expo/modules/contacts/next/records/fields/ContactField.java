/* Stand-in for expo-contacts' expo.modules.contacts.next.records.fields.ContactField: the fields getDetails can ask for. */
package expo.modules.contacts.next.records.fields;

public enum ContactField {
    GIVEN_NAME("givenName"),
    MIDDLE_NAME("middleName"),
    FAMILY_NAME("familyName"),
    PREFIX("prefix"),
    SUFFIX("suffix"),
    PHONETIC_GIVEN_NAME("phoneticGivenName"),
    PHONETIC_MIDDLE_NAME("phoneticMiddleName"),
    PHONETIC_FAMILY_NAME("phoneticFamilyName"),
    NOTE("note"),
    IMAGE("image"),
    EXTRA_NAMES("extraNames"),
    ADDRESSES("addresses");

    /** The value JavaScript passes. */
    public final String value;

    ContactField(String value) {
        this.value = value;
    }
}
