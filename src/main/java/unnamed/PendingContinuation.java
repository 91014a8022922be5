package unnamed;

import kotlin.Result;

/** Resumes a suspended frame once. After it is cancelled, results are dropped. */
public class PendingContinuation {
    private static final Object ACTIVE = new Object();

    public final BaseContinuation delegate;
    private Object state = ACTIVE;

    public PendingContinuation(BaseContinuation delegate) {
        this.delegate = delegate;
    }

    /** The result it was resumed with, a Cancelled, or a private marker while it waits. */
    public synchronized Object state() {
        return state;
    }

    public void resumeWith(Object result) {
        synchronized (this) {
            if (state instanceof Cancelled) {
                return;
            }
            if (state != ACTIVE) {
                throw new IllegalStateException("Already resumed, but proposed with update " + result);
            }
            state = result;
        }
        delegate.resumeWith(result);
    }

    /** Cancels a waiting continuation: its frame resumes with the cause as failure. */
    public boolean cancel(Throwable cause) {
        synchronized (this) {
            if (state != ACTIVE) {
                return false;
            }
            state = new Cancelled(cause);
        }
        delegate.resumeWith(new Result.Failure(cause));
        return true;
    }
}
