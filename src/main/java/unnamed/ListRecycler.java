package unnamed;

/** Empties lists for reuse, and keeps a state it can reset. */
public interface ListRecycler {
    void clearList(Object list);

    boolean supportsNative();

    void clearState();

    DefaultState createDefault();
}
