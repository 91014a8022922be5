package unnamed;

/** Null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
