package unnamed;

/** Where a type may appear. Declaration order fixes the ordinals VarianceMapper reads. */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
