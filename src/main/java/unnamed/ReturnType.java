package unnamed;

/** The kind of value a converter hands to JavaScript. */
public enum ReturnType {
    NATIVE_ARRAY_BUFFER,
    STRING,
    MAP,
    LONG,
    FLOAT_ARRAY
}
