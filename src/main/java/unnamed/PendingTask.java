/*
 * A one-shot task whose state is guarded by lock. setResult and setException throw if the task is
 * already complete, while trySetResult and trySetCanceled return false instead. Every completion,
 * and adding a listener to a finished task, flushes the Listeners queue outside the lock. Each
 * queued listener is removed once, run on its own executor and given the result only if the task
 * succeeded. Listeners added earlier wait in the queue until the completing call flushes them.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A task that completes once, with a result, an exception or a cancellation, and then tells the
 * listeners added to it.
 */
public final class PendingTask {
    /**
     * Guards complete, canceled, result and exception.
     */
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /** The listeners waiting for the task, each with the executor it runs on. */
    public static final class Listeners {
        /**
         * Each entry holds the executor at index 0 and the listener at index 1.
         */
        private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

        synchronized void add(Executor executor, ValueHolder listener) {
            queue.add(new Object[] {executor, listener});
        }

        /** Hands the completed task to every waiting listener, once. */
        public void flush(PendingTask task) {
            // Polling under the queue's monitor and running outside it means that each entry is
            // taken by exactly one flush, even when two flushes race, and listeners run without
            // the queue locked.
            while (true) {
                Object[] entry;
                synchronized (this) {
                    entry = queue.poll();
                }
                if (entry == null) {
                    return;
                }
                ValueHolder listener = (ValueHolder) entry[1];
                ((Executor) entry[0]).execute(() -> {
                    // Success is checked when the executor runs the entry, so a failed or
                    // cancelled task drops the listener without calling it.
                    if (task.isSuccessful()) {
                        listener.onSuccess(task.result);
                    }
                });
            }
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                // A failure comes out wrapped in a RuntimeException; a cancelled task returns null
                // because its result was never set.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // complete is required, so a task that has not finished is not successful even though
            // it has no exception.
            return complete && !canceled && exception == null;
        }
    }

    /** Adds a listener that gets the result when the task succeeds. */
    public PendingTask addSuccessListener(Executor executor, ValueHolder listener) {
        // The listener is queued before complete is checked. If the task completes in between, the
        // completing flush delivers it; if it was already complete, the flush below does.
        listeners.add(executor, listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.flush(this);
        return this;
    }

    public void setResult(Object result) {
        synchronized (lock) {
            // A second completion throws IllegalStateException.
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listeners.flush(this);
    }

    public void setException(Exception e) {
        Checks.checkNotNull("Exception must not be null", e);
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        listeners.flush(this);
    }

    public boolean trySetResult(Object result) {
        synchronized (lock) {
            // On a finished task, the new result is dropped and false is returned.
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listeners.flush(this);
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            // Cancelling leaves result and exception unset, so isSuccessful is false and getResult
            // returns null.
            canceled = true;
        }
        listeners.flush(this);
        return true;
    }

    /**
     * Callers must hold lock, as every caller here does.
     */
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
