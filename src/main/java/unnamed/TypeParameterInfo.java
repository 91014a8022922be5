package unnamed;

/** A type parameter: whether it was captured, and its own type constructor. */
public interface TypeParameterInfo {
    boolean isCaptured();

    Object getTypeConstructor();
}
