package unnamed;

/** The stages of a lifecycle, in the order they are reached. */
public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
