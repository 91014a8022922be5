/*
 * Static guards that throw unchecked exceptions. The null checks return their argument so they can
 * wrap an expression inline.
 */
package unnamed;

/** Argument and null checks. */
public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Never returns normally, so the caller still needs its own return or throw after the call.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Same as the one-argument form, but the exception carries the message.
     */
    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
