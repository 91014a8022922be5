package unnamed;

/** The class in which two declarations are compared. */
public interface ComparisonContext {
}
