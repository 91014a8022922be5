package unnamed;

/** Turns a finished task into the next result (Play services' continuation). */
public interface TaskContinuation {
    Object then(PendingTask task);
}
