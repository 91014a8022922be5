package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** The image loader's connectivity state: its listeners are told, on the main thread, when it changes. */
public final class ConnectivityMonitor {
    public final List<Function1> listeners = new CopyOnWriteArrayList<>();
    public boolean isConnected;

    public void onConnectivityChange(boolean connected) {
        boolean changed = connected != isConnected;
        isConnected = connected;
        if (changed) {
            for (Function1 listener : listeners) {
                listener.invoke(connected);
            }
        }
    }
}
