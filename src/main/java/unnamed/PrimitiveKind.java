package unnamed;

/** The primitive types a constant array may hold. */
public enum PrimitiveKind {
    BYTE, SHORT, INT, LONG, CHAR, FLOAT, DOUBLE, BOOLEAN
}
