package unnamed;

/** Replaces a type parameter, by its type constructor, with a type argument. */
public abstract class SubstitutionBase {
    /** The argument for the type constructor, or null when it isn't substituted. */
    public abstract TypeProjectionBase get(Object typeConstructor);
}
