package unnamed;

/** Error helpers. */
public final class ErrorReporter {
    /** Throws an IllegalStateException with {@code message}. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
