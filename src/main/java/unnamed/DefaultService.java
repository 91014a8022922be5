package unnamed;

/** A service with its default settings. */
public final class DefaultService {
}
