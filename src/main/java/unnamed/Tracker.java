package unnamed;

/** Follows something for its owner. */
public interface Tracker {
}
