package unnamed;

/** A feature that a FeatureSupport may offer. */
public interface Feature {
}
