/* Stand-in for expo-contacts' expo.modules.contacts.next.records.SortOrder: the order getAll lists contacts in. */
package expo.modules.contacts.next.records;

public enum SortOrder {
    GivenName("givenName"),
    FamilyName("familyName"),
    None("none"),
    UserDefault("userDefault");

    /** The value JavaScript passes. */
    public final String value;

    SortOrder(String value) {
        this.value = value;
    }
}
