package unnamed;

/** Callbacks for a lifecycle's moves, events, keys and owner. */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void close();

    void onEvent(int i, LifecycleSource lifecycleOwner, StateMachine event);

    void onKey(String key);

    void onAttach(LifecycleSource context);
}
