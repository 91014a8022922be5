package unnamed;

import java.util.Iterator;
/** Failures the code reports. */
public final class Failures {
    /** Throws an unchecked error with the message, caused by the exception. */
    public static void rethrow(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportState(String message, Object value) {
        throw new UnsupportedOperationException(message + value);
    }

    /** A required value was null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    private Failures() {
    }

    /** The failure for a listener of a type the build no longer has: the iterator's next one. */
    public static RuntimeException fromNext(Iterator iterator) {
        return new UnsupportedOperationException("Listener of an unknown type: " + iterator.next());
    }
}
