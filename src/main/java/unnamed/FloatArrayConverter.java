package unnamed;

/** Converts a native value for JavaScript and says which JavaScript type it returns. */
public interface FloatArrayConverter {
    Object toWritableArray(Object value);

    ElementTypeInfo getReturnType();
}
