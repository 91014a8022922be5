package unnamed;

/** Sizes for pre-sized lists built from an Iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or the default when the Iterable isn't a Collection. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
