package unnamed;

/** Told about declarations whose visibility could not be inferred. */
public interface VisibilityReporter {
    void reportCannotInferVisibility(VisibilityTarget target);
}
