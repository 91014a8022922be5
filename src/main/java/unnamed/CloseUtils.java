package unnamed;

import android.database.Cursor;

/** Closing that doesn't hide the failure being thrown. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes the cursor; a failure to close is added to cause, which is being thrown. */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        if (cursor == null) {
            return;
        }
        if (cause == null) {
            cursor.close();
            return;
        }
        try {
            cursor.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
