package unnamed;

/** Cancels a bridge's task when its cancellation token is cancelled. */
public final class BridgeListener {
    public final TaskCompletionBridge bridge;

    public BridgeListener(TaskCompletionBridge bridge) {
        this.bridge = bridge;
    }

    public void onCanceled() {
        bridge.taskSource.trySetCanceled();
    }
}
