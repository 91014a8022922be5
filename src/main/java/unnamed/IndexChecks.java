package unnamed;

/** Index checks. */
public final class IndexChecks {
    public static void throwOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
