package unnamed;

import android.graphics.PointF;

/** Listener of the map's multi-finger tap: a two-finger tap zooms out one step around its centre. */
public final class TiltCallbacks {
    public final GestureController controller;

    public TiltCallbacks(GestureController controller) {
        this.controller = controller;
    }

    public boolean onMultiFingerTap(int pointerCount, PointF focus) {
        if (pointerCount != 2 || !controller.projection.scaleEnabled) {
            return false;
        }
        controller.animateScale(false, focus, false);
        return true;
    }
}
