/*
 * Exposes a PendingTask whose outcome callers set directly. On construction, it also attaches a
 * BridgeListener, given this bridge, to another task's success listeners.
 */
package unnamed;

public final class TaskCompletionBridge {

    public final PendingTask taskSource = new PendingTask();

    // Registers a listener on the task held by the given holder.
    public TaskCompletionBridge(ValueHolder callback) {
        BridgeListener listener = new BridgeListener(this);
        ValueHolder wrapped = new ValueHolder(listener);
        ((PendingTask) callback.value).addSuccessListener(CallbackExecutors.DEFAULT, wrapped);
    }

    public final void setException(Exception e) {
        taskSource.setException(e);
    }

    public final void setResult(Object obj) {
        taskSource.setResult(obj);
    }

    public final boolean trySetException(Exception e) {
        PendingTask task = this.taskSource;
        Checks.checkNotNull("Exception must not be null", e);
        synchronized (task.lock) {
            // A second completion attempt returns false and leaves the first outcome untouched.
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
        }
        // Only the call that completed the task flushes listeners, and it does so after leaving
        // the synchronized block.
        task.listeners.flush(task);
        return true;
    }

    public final void trySetResult(Object obj) {
        taskSource.trySetResult(obj);
    }

    public TaskCompletionBridge() {}

}
