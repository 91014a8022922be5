package unnamed;

/** Reports whether a feature is supported and turns it on or off. */
public interface FeatureSupport {
    boolean isSupported(Feature feature);

    void setEnabled(Feature feature, boolean enabled);
}
