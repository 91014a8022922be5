package unnamed;

/** A coroutine scope tied to a lifecycle, observing it once registered. */
public class LifecycleObserverJob {
    public final LifecycleTracker lifecycle;

    public LifecycleObserverJob(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
