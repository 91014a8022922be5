/* Stand-in for expo-contacts' expo.modules.contacts.next.records.form.EditFormOptions: options of the edit-contact form. */
package expo.modules.contacts.next.records.form;

public class EditFormOptions {
}
