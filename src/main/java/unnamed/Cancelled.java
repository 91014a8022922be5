package unnamed;

/** The state of a continuation that was cancelled before it was resumed. */
public final class Cancelled {
    public final Throwable cause;

    public Cancelled(Throwable cause) {
        this.cause = cause;
    }
}
