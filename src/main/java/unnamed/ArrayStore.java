package unnamed;

/** A store of values kept while a call is suspended. */
public class ArrayStore {
}
