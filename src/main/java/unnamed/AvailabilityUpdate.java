/*
 * Runnable that, when run, casts the callback's target to ConnectivityMonitor and hands it the
 * availability flag fixed at construction.
 */
package unnamed;

/** Hands a network's availability to the callback's ConnectivityMonitor. */
public final class AvailabilityUpdate implements Runnable {
    public final ConnectivityCallback callback;
    public final boolean available;

    public AvailabilityUpdate(ConnectivityCallback callback, boolean available) {
        this.callback = callback;
        this.available = available;
    }

    @Override
    public void run() {
        ((ConnectivityMonitor) callback.target).onConnectivityChange(available);
    }
}
