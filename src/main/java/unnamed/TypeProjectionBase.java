package unnamed;

/** A type argument: a type with its variance, or a star. */
public abstract class TypeProjectionBase {
    public abstract boolean isStarProjection();

    public abstract TypeProjectionBase refine(TypeRefiner kotlinTypeRefiner);

    public abstract KotlinType getType();

    public abstract Variance getProjectionKind();
}
