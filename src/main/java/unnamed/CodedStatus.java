package unnamed;

/** A label of a contact's address: its type in the contacts provider and its own text, if any. */
public abstract class CodedStatus {
    public final Integer type;
    public final String label;

    public CodedStatus(Integer type, String label) {
        this.type = type;
        this.label = label;
    }
}
