package unnamed;

/** A declaration whose visibility could not be inferred. */
public interface VisibilityTarget {
}
