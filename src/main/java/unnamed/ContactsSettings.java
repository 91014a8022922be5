package unnamed;

/**
 * The contacts module's part for the system's contact forms (expo-contacts' intent delegate); it
 * is handed to every contact, and the forms use it.
 */
public final class ContactsSettings {
}
