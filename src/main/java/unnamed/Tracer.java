package unnamed;

import android.os.Looper;

public final class Tracer {
    private Tracer() {
    }

    /** Checks that the caller runs on the main thread. */
    public static void record() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
