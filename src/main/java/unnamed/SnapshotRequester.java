package unnamed;

/** Tags the futures of snapshot requests. */
public final class SnapshotRequester {
}
