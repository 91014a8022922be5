/*
 * Logs an exception from a frame callback, with its stack trace, under the ErrorReporting tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void report(Exception e) {
        Log.e("ErrorReporting", "Exception in a frame callback", e);
    }
}
