package unnamed;

/**
 * Holds a target and a value for the role its kind picks: as kind 18 it hands the recorder its
 * audio callback when run; otherwise its target is the map of requests in flight.
 */
public final class CallbackAdapter implements Runnable, ResultProvider {
    public final Object target;
    public final Object value;
    public final int kind;
    public final boolean flag;

    public CallbackAdapter(Object target, Object value, int kind, boolean flag) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((VideoEncoderController) target).audioCallback = (AudioCallback) value;
    }
}
