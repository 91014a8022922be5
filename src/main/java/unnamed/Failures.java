package unnamed;

/** Failures the code reports. */
public final class Failures {
    public static void reportState(String message, Object value) {
        throw new UnsupportedOperationException(message + value);
    }
}
