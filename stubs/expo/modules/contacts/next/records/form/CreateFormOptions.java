/* Stand-in for expo-contacts' expo.modules.contacts.next.records.form.CreateFormOptions: options of the new-contact form. */
package expo.modules.contacts.next.records.form;

public class CreateFormOptions {
}
