package unnamed;

import android.util.Log;

/** Reports states the code never expects. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** Reports an error that the caller recovers from. */
    public static void reportSoftError(String message) {
        Log.e(TAG, message);
    }

    /** Reports that a call reached a listener type the build no longer has. */
    public static void report() {
        Log.e(TAG, "Listener of an unknown type");
    }

    /** Throws an IllegalStateException with the message, as Kotlin's error() does. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
