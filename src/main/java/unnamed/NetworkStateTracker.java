package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics client's view of the network: whether it is connected, the network properties
 * added to events, and the listeners told when a network becomes available.
 */
public final class NetworkStateTracker {
    public final Object lock = new Object();
    public final List<FieldTypeProvider> listeners = new CopyOnWriteArrayList<>();
    public ConnectivityCallback callback;
    public Network network;
    public Boolean connected;
    public Map capabilities = EmptyMarker.INSTANCE;

    /** Starts following the default network of {@code manager}. */
    public NetworkStateTracker(ConnectivityManager manager) {
        callback = new ConnectivityCallback(1, this);
        manager.registerDefaultNetworkCallback(callback);
    }

    /** The event properties that describe the network's transports. */
    public static Map capabilitiesOf(NetworkCapabilities capabilities) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$network_wifi", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        properties.put("$network_cellular", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        properties.put("$network_bluetooth", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        return properties;
    }
}
