package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** Adds value to the running hash acc and multiplies by factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /** Adds the float's hash to the running hash acc and multiplies by factor. */
    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
