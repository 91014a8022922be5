package unnamed;

/** The variance of a type argument in the type system. */
public enum TypeVariance {
    INV,
    IN,
    OUT
}
