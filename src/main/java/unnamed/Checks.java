package unnamed;

/** State and null checks. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
