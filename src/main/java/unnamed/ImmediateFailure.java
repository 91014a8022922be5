package unnamed;

/** A future that has already failed. */
public final class ImmediateFailure extends SettableResult {
    public final int kind;

    public ImmediateFailure(int kind, Exception error) {
        this.kind = kind;
        completeExceptionally(error);
    }
}
