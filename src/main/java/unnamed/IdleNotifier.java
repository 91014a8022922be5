package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the camera-idle listeners that the map camera has come to rest. */
public class IdleNotifier {
    public final List<Runnable> idleListeners = new CopyOnWriteArrayList<>();

    public void onIdle() {
        for (Runnable listener : idleListeners) {
            listener.run();
        }
    }
}
