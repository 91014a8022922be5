package unnamed;

/** Completes the future it was made for; the tag names the future in messages. */
public final class FutureCompleter {
    public SettableResult cancellationFuture;
    public CompleterFuture future = new CompleterFuture(this);
    public Object tag;

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
