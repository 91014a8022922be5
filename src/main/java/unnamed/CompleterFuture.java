package unnamed;

/** The future a FutureCompleter completes. */
public final class CompleterFuture extends SettableResult {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
