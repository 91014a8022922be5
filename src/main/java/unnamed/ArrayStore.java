package unnamed;

/** A store of arrays for reuse. */
public class ArrayStore {
}
