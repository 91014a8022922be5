package unnamed;

/** Sends the network module's current state to JavaScript. */
public final class NotifyTask implements Runnable {
    public final NetworkMonitor monitor;

    public NotifyTask(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.sendEvent("onNetworkStateChanged", monitor.currentState());
    }
}
