package unnamed;

/** Converts a native function's return value into what JavaScript receives, and tells its type. */
public interface ValueConverter {
    Object convertValue(Object value);

    ReturnType getReturnType();
}
