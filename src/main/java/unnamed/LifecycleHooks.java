/*
 * Pauses or clears session recording through the static callback's client replay queue; each call
 * reads callback once into a local, and does nothing while the callback or its queue is null.
 */
package unnamed;

/** The registered lifecycle callback, and session recording's pause and clear through it. */
public final class LifecycleHooks {
    public static LifecycleCallback callback;

    private LifecycleHooks() {
    }

    public static void pauseRecording() {
        LifecycleCallback current = callback;
        if (current != null && current.client.replayQueue != null) {
            current.client.replayQueue.pause();
        }
    }

    public static void clearRecording() {
        LifecycleCallback current = callback;
        if (current != null && current.client.replayQueue != null) {
            current.client.replayQueue.clear();
        }
    }
}
