package unnamed;

/** Signals that a piece of work has completed (a CompletableDeferred). */
public interface CompletionSignal {
    void complete(Object value);
}
