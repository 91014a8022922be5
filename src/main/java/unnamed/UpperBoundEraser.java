package unnamed;

/** Erases a type parameter to its upper bound. */
public final class UpperBoundEraser {
}
