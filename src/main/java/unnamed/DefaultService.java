package unnamed;

/** A service with its default settings. */
public final class DefaultService {
    public static final DefaultService DEFAULT = new DefaultService();
}
