package unnamed;

/**
 * An entry known by a number and a name.
 */
public abstract class KeyedEntry {
    public final Integer id;
    public final String name;

    protected KeyedEntry(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
