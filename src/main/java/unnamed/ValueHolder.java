package unnamed;

/**
 * Holds one value. As a cancellation token it holds the task that succeeds when cancellation is
 * requested; as that task's listener it holds the listener to tell.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** The token's task succeeded: cancellation was requested. */
    public void onSuccess(Object result) {
        ((BridgeListener) value).onCanceled();
    }
}
