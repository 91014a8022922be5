package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle: its stage and its observers. */
public class LifecycleTracker {
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
