package unnamed;

/** Fails the completer when its work can't run; kind 18 is a snapshot on a released processor. */
public final class FailureTask implements Runnable {
    public final int kind;
    public final FutureCompleter completer;

    public FailureTask(int kind, FutureCompleter completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
    }
}
