package unnamed;

/** How flexible a type from Java is. TypedHandler.projectType reads the ordinals in this order. */
public enum TypeFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
