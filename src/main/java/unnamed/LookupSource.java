package unnamed;

/** Looks a contact up by id. */
public interface LookupSource {
    /** The contact's id when the device holds the contact, else null. */
    Object lookup(String id);
}
