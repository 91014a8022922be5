package unnamed;

/** A type parameter of a class or function. */
public interface TypeParameter {
    /** The type that stands for the parameter itself. */
    BasicType getDefaultType();
}
