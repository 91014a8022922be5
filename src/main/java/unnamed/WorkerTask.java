package unnamed;

/** A unit of background work. */
public final class WorkerTask {
}
