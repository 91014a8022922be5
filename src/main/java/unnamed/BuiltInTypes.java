package unnamed;

/** A module's built-in types. */
public interface BuiltInTypes {
    Object primitiveArrayType(PrimitiveKind kind);
}
