package unnamed;

/** Checks of the GL renderer's state. */
public final class GlChecks {
    private GlChecks() {
    }

    /** Checks that the caller runs on the thread, or on another one when onThread is false. */
    public static void checkState(Thread thread, boolean onThread) {
        if ((Thread.currentThread() == thread) != onThread) {
            throw new IllegalStateException("Not in the renderer's thread");
        }
    }

    public static void checkInitialized(java.util.concurrent.atomic.AtomicBoolean initState) {
        if (!initState.get()) {
            throw new IllegalStateException("The renderer is not initialized");
        }
    }
}
