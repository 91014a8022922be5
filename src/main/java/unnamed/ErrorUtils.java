package unnamed;

/** The failure of a generated record table asked for a property index it doesn't have. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String propertyIndex) {
        throw new IllegalArgumentException("No property with index " + propertyIndex);
    }
}
