package unnamed;

/** A component another service depends on. */
public final class ServiceDependency {
}
