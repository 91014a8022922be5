package unnamed;

/** Parcel constants. */
public final class ParcelUtils {
    /** Read before writing a request; holds no meaning of its own. */
    public static final int MARKER = 0;

    private ParcelUtils() {
    }
}
