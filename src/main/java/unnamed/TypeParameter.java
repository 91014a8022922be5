package unnamed;

/** A type parameter of a class or function. */
public interface TypeParameter {
    /** The type that stands for the parameter itself. */
    BasicType getDefaultType();

    /** Where the parameter may appear; one declared without in or out is invariant. */
    default Variance getVariance() {
        return Variance.INVARIANT;
    }
}
