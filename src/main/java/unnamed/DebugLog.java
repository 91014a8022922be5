package unnamed;

import android.util.Log;

/** Debug logging that is only done when the tag is loggable at debug level. */
public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }
}
