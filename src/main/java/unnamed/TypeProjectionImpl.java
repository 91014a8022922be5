/*
 * Holds a fixed type and variance and reports them unchanged; it is never a star projection.
 */
package unnamed;

/** A type argument: a type with a variance. */
public final class TypeProjectionImpl extends TypeProjectionBase {
    public final KotlinType type;
    public final Variance variance;

    public TypeProjectionImpl(KotlinType type, Variance variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    /**
     * Refining returns this same object and ignores the refiner.
     */
    @Override
    public TypeProjectionBase refine(TypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public Variance getProjectionKind() {
        return variance;
    }
}
