package unnamed;

/** Makes trackers. */
public interface TrackerFactory {
    Tracker createTracker();
}
