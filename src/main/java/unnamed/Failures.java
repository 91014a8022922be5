package unnamed;

/** Failures the code reports. */
public final class Failures {
    /** Throws an unchecked error with the message, caused by the exception. */
    public static void rethrow(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportState(String message, Object value) {
        throw new UnsupportedOperationException(message + value);
    }
}
