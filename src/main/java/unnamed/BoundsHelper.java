/*
 * Singleton that returns the pixel bounds of an activity's window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

/** Reads the bounds of an activity's current window. */
public final class BoundsHelper {
    private static final BoundsHelper INSTANCE = new BoundsHelper();

    public static BoundsHelper getInstance() {
        return INSTANCE;
    }

    public Rect currentBounds(Activity activity) {
        // From Android R (API 30) on, the current window metrics give the bounds; earlier releases
        // use the default display's size, whose rect starts at 0,0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
