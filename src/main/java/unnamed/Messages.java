package unnamed;

/** Builds messages. */
public final class Messages {
    /** The prefix followed by the value. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
