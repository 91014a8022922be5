package unnamed;

/** The JavaScript type a converter returns. */
public enum ElementTypeInfo {
    FLOAT_ARRAY
}
