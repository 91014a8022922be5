/*
 * Routes Android network callbacks to one of three handlers, picked by kind. Kind 0 debounces a
 * notify task on a NetworkMonitor's handler. Kind 1 updates a NetworkStateTracker's network,
 * connected flag and capabilities under its lock, and ignores callbacks that are no longer the
 * tracker's current one. Any other kind posts an AvailabilityUpdate to the main thread. Each
 * handler casts target to the type its kind expects, so a mismatched kind and target fails with
 * ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import java.util.Objects;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
   /**
    * Chooses the branch in every callback: 0 for a NetworkMonitor target, 1 for a
    * NetworkStateTracker target, and anything else for main-thread availability posts.
    */
   public final int kind;
   public final Object target;

   public ConnectivityCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAvailable(Network network) {
      switch(this.kind) {
         case 0:
            // Calling getClass on a null network throws NullPointerException, so a null argument
            // fails here before any state is touched.
            network.getClass();
            NetworkMonitor monitor = (NetworkMonitor)this.target;
            int delay = monitor.delayMillis;
            Handler handler = monitor.handler;
            NotifyTask task = monitor.notifyTask;
            // Removing the pending task before reposting it collapses bursts into one run. With a
            // 500 ms delay and callbacks at 0 and 100 ms, the task runs once, at 600 ms.
            handler.removeCallbacks(task);
            handler.postDelayed(task, delay);
            break;
         case 1:
            network.getClass();
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            Iterable listeners;
            synchronized (tracker.lock) {
               // A tracker may have replaced its callback, and a replaced callback must not
               // overwrite the newer state.
               if (tracker.callback != this) {
                  return;
               }

               // Stale capabilities from another network are reset to the empty marker. The same
               // network keeps the capabilities it already recorded.
               if (!Objects.equals(tracker.network, network)) {
                  tracker.network = network;
                  tracker.capabilities = EmptyMarker.INSTANCE;
               }

               tracker.connected = Boolean.TRUE;
               // The listeners are copied while locked so that they can be invoked after the lock
               // is released, and so that a listener that re-enters the tracker cannot deadlock.
               listeners = ListUtils.toList(tracker.listeners);
            }

            // listeners are notified outside the lock
            for (FieldTypeProvider listener : (Iterable<FieldTypeProvider>)listeners) {
               listener.invoke();
            }
            break;
         default:
            // true marks the network as available. The update runs on the main-thread handler
            // rather than on the callback thread.
            AvailabilityUpdate update = new AvailabilityUpdate(this, true);
            MainThread.handler().post(update);
      }

   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      switch(this.kind) {
         case 0:
            network.getClass();
            capabilities.getClass();
            NetworkMonitor monitor = (NetworkMonitor)this.target;
            int delay = monitor.delayMillis;
            Handler handler = monitor.handler;
            NotifyTask task = monitor.notifyTask;
            handler.removeCallbacks(task);
            handler.postDelayed(task, delay);
            return;
         case 1:
            network.getClass();
            capabilities.getClass();
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            synchronized (tracker.lock) {
               // Both the callback identity and the network must match. Capabilities reported for
               // a network other than the tracked one are dropped.
               if (tracker.callback == this && network.equals(tracker.network)) {
                  tracker.connected = Boolean.TRUE;
                  tracker.capabilities = NetworkStateTracker.capabilitiesOf(capabilities);
               }
            }
            return;
         default:
            // Kinds other than 0 and 1 keep the base class behaviour for capability changes.
            super.onCapabilitiesChanged(network, capabilities);
      }

   }

   @Override
   public final void onLost(Network network) {
      switch(this.kind) {
         case 0:
            network.getClass();
            NetworkMonitor monitor = (NetworkMonitor)this.target;
            Handler handler = monitor.handler;
            // Any debounced notify still pending is cancelled, so it cannot run after the loss is
            // handled.
            handler.removeCallbacks(monitor.notifyTask);
            handler.post(new SwitchRunnable(monitor, 29, network));
            break;
         case 1:
            network.getClass();
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            synchronized (tracker.lock) {
               // Losing a network that is not the tracked one leaves the tracker's state
               // unchanged.
               if (tracker.callback == this && network.equals(tracker.network)) {
                  tracker.network = null;
                  tracker.connected = Boolean.FALSE;
                  tracker.capabilities = EmptyMarker.INSTANCE;
               }
            }
            break;
         default:
            // false marks the network as lost, posted the same way as the availability update.
            AvailabilityUpdate update = new AvailabilityUpdate(this, false);
            MainThread.handler().post(update);
      }

   }
}
