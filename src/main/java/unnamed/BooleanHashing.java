package unnamed;

public final class BooleanHashing {
    private BooleanHashing() {
    }

    /** Adds the boolean's hash to the running hash acc and multiplies by factor. */
    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
