/*
 * A KeyedEntry with an Integer id and a name, both passed unchanged to the superclass.
 */
package unnamed;

public final class IntegerKeyedEntry extends KeyedEntry {
    public IntegerKeyedEntry(Integer id, String name) {
        super(id, name);
    }
}
