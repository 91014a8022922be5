package unnamed;

/** The tracker made when nothing else is asked for. */
public final class DefaultTracker implements Tracker {
}
