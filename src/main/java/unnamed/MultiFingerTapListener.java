package unnamed;

import android.graphics.PointF;

/** Listener of the map's multi-finger tap: a two-finger tap zooms out one step around its centre. */
public final class MultiFingerTapListener {
    public final GestureController controller;

    public MultiFingerTapListener(GestureController controller) {
        this.controller = controller;
    }

    public boolean onMultiFingerTap(int pointerCount, PointF focus) {
        if (pointerCount != 2 || !controller.uiSettings.scaleEnabled) {
            return false;
        }
        controller.animateScale(false, focus, false);
        return true;
    }
}
