package unnamed;

import android.net.Network;

/**
 * kind 29: after the network value was lost, sends the network module's state: disconnected when
 * no network or the lost one is active, else the current state.
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public SwitchRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        NetworkMonitor monitor = (NetworkMonitor) target;
        Network active = monitor.getConnectivityManager().getActiveNetwork();
        boolean lost = active == null || active.equals(value);
        monitor.sendEvent("onNetworkStateChanged", lost ? monitor.disconnectedState() : monitor.currentState());
    }
}
