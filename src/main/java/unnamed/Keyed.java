package unnamed;

/** A value with a key. */
public class Keyed {
    public Object key;
}
