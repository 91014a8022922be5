package unnamed;

/** Marks the start of an inlined collection transform. */
public final class CollectionInit {
    public static final int marker = 0;
}
