package unnamed;

/** Runs after a task completes; its result is the continuation's result. */
public interface ContinuationCallback {
    Object clearSessionKey(PendingTask task);
}
