/*
 * A preference key compared and hashed by its name alone, so two keys with the same name find the
 * same map entry.
 */
package unnamed;

/** The key of a stored preference. */
public class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A null name makes equals and hashCode throw NullPointerException.
        return other instanceof PreferenceKey && ((PreferenceKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
