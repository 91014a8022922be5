/*
 * Watches a gesture from its first down to its last up. Each finger's down point is stored by
 * pointer id, and the largest finger count and the centroid at that moment are kept. Any finger
 * straying beyond touchSlop from its down point marks the gesture as moved. On the final up, a
 * gesture with more than one finger, no move, and a total time under the long-press timeout goes
 * to listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A tap of several fingers: all go down and lift within the long-press time without moving past
 * the touch slop. The listener gets the finger count and their centre.
 */
public final class MultiFingerTapDetector {
    public MultiFingerTapListener listener;
    private final int touchSlop;
    private final SparseArray<PointF> downPoints = new SparseArray<>();
    private final PointF focus = new PointF();
    private int maxPointers;
    private boolean moved;

    public MultiFingerTapDetector(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the state for each new gesture, so the previous gesture's fingers and
                // flags don't carry over.
                downPoints.clear();
                maxPointers = 1;
                moved = false;
                // fall through: record the first finger
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                downPoints.put(event.getPointerId(index), new PointF(event.getX(index), event.getY(index)));
                // The centroid is recomputed only when the finger count rises, so it reflects the
                // moment most fingers were down; e.g. fingers at (0,0) and (100,50) give (50,25).
                if (event.getPointerCount() > maxPointers) {
                    maxPointers = event.getPointerCount();
                    float sumX = 0;
                    float sumY = 0;
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        sumX += event.getX(i);
                        sumY += event.getY(i);
                    }
                    focus.set(sumX / maxPointers, sumY / maxPointers);
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    PointF down = downPoints.get(event.getPointerId(i));
                    // A finger with no stored down point is skipped and can't mark the gesture as
                    // moved.
                    if (down != null && Math.hypot(event.getX(i) - down.x, event.getY(i) - down.y) > touchSlop) {
                        moved = true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                boolean tapped = !moved && maxPointers > 1
                        && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout();
                if (tapped && listener != null) {
                    // Passes a copy because focus is reused and overwritten by the next gesture.
                    return listener.onMultiFingerTap(maxPointers, new PointF(focus.x, focus.y));
                }
                return false;
            default:
                return false;
        }
    }
}
