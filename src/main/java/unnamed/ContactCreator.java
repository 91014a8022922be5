/*
 * Holds the four dependencies a Contact needs and builds a new Contact for a given id by passing
 * that id along with all four.
 */
package unnamed;

import expo.modules.contacts.next.Contact;

public final class ContactCreator {
  public final ContactsSettings settings;
  public final expo.modules.contacts.next.domain.a repository;
  public final ContactLookup lookup;
  public final ContactContentSource contentSource;

  public ContactCreator(expo.modules.contacts.next.domain.a repository, ContactLookup lookup, ContactContentSource contentSource, ContactsSettings settings) {
    this.repository = repository;
    this.lookup = lookup;
    this.contentSource = contentSource;
    this.settings = settings;
  }

  public final Contact createContact(String id) {
    return new Contact(id, this.repository, this.lookup, this.contentSource, this.settings);
  }
}
