/*
 * Value wrapper around one contact id string, compared and hashed by that string, with null
 * allowed.
 */
package unnamed;

import java.util.Objects;

public final class ContactId {
    public final String value;

    public ContactId(String value) {
        this.value = value;
    }

    /**
     * Static, so the text can be built from a bare string; a null value prints as
     * "ContactId(value=null)".
     */
    public static String format(String value) {
        return "ContactId(value=" + value + ")";
    }

    @Override
    public String toString() {
        return format(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactId) {
            // Objects.equals treats two null values as equal.
            if (Objects.equals(this.value, ((ContactId) obj).value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, keeping the equals contract; a null value hashes to 0.
        return this.value == null ? 0 : this.value.hashCode();
    }
}
