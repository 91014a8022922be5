/*
 * Wraps a member identifier; toString returns that identifier unchanged, so it prints as plain
 * text.
 */
package unnamed;

/** The name of a member. */
public final class MemberName {
    public final String identifier;

    public MemberName(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
