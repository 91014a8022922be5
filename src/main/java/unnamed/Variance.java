package unnamed;

/** Where a type may appear. Declaration order fixes the ordinals VarianceMapper reads. */
public enum Variance {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    /** Whether a type with this variance may stand in an out (return) position. */
    public final boolean allowsOutPosition;

    Variance(boolean allowsOutPosition) {
        this.allowsOutPosition = allowsOutPosition;
    }
}
