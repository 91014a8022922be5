/*
 * Follows the first pointer from its down point. A move starts once a later position lies farther
 * than moveThreshold from it, and an up or cancel ends the move and notifies listener.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/** A one-finger move: in progress once the finger travels past moveThreshold, ended when it lifts. */
public final class MoveDetector {
    public MoveCallbacks listener;
    public float moveThreshold;
    public final Context context;
    public boolean inProgress;
    private float startX;
    private float startY;

    public MoveDetector(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not the previous event, so slow drags
                // still cross the threshold; e.g. 3 px right and 4 px down is 5 px.
                if (!inProgress && Math.hypot(event.getX() - startX, event.getY() - startY) > moveThreshold) {
                    inProgress = true;
                }
                // Once a move is in progress, each later move event is consumed by returning true.
                return inProgress;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    if (listener != null) {
                        listener.onMoveEnd();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
