package unnamed;

/** Kind 21: the gestures' animation timeout, which cancels the queued and running animations. */
public final class RunnableRelay implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((GestureController) target).cancelAnimations();
    }
}
