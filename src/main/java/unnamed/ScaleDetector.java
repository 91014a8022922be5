package unnamed;

/** The two-finger scale gesture's state. */
public final class ScaleDetector {
    public ScaleCallbacks listener;
    public boolean inProgress;
}
