package unnamed;

/** A picture capture in progress: the promise it settles when it ends. */
public final class PendingCapture {
    public PromiseCallback callback;

    public PendingCapture(PromiseCallback callback) {
        this.callback = callback;
    }
}
