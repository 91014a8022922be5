package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread through a handler created on first use. */
public final class MainThreadExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
