package unnamed;

/** What owns a lifecycle. */
public interface LifecycleSource {
}
