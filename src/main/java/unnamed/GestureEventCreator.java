/*
 * Builds a GestureEvent from a MotionEvent and tracks a per-gesture cookie count in the helper's
 * SparseIntArray, keyed by the gesture start time cast to int. Down sets the count to 0, up and
 * cancel remove it, pointer down and pointer up add one, and move reads it to form the coalescing
 * key. A move or pointer change with no stored cookie reports a soft error and returns null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.facebook.react.bridge.SoftAssertions;

import kotlin.jvm.internal.Intrinsics;

public abstract class GestureEventCreator {
    public static GestureEvent obtainGestureEvent(int surfaceId, int viewTag, GestureEventType gestureTrackerState, MotionEvent motionEvent, long gestureStartTime, float viewX, float viewY, CoalescingKeyHelper cookieHelper) {
        cookieHelper.getClass();
        SparseIntArray cookies = cookieHelper.cookies;

        // The pool returns null when empty, in which case a fresh event is allocated.
        GestureEvent gestureEvent = (GestureEvent) GestureEvent.EVENTS_POOL.acquire();
        if (gestureEvent == null) {
            gestureEvent = new GestureEvent();
        }

        Intrinsics.checkNotNull(motionEvent);
        gestureEvent.init(surfaceId, viewTag, motionEvent.getEventTime());
        // Long.MIN_VALUE is treated as an unset start time.
        SoftAssertions.assertCondition(gestureStartTime != Long.MIN_VALUE, "Gesture start time must be initialized");
        short coalescingKey = 0;

        // Masking with 255 strips the pointer index bits and leaves the action code: 0 down, 1 up,
        // 2 move, 3 cancel, 5 and 6 pointer down and up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                // The int cast keeps only the low 32 bits, so start times 0x100000005 and 5 share
                // key 5.
                cookies.put((int) gestureStartTime, 0);
                break;
            case 1:
            case 3:
                cookies.delete((int) gestureStartTime);
                break;
            case 2:
                int cookie = cookies.get((int) gestureStartTime, -1);
                if (cookie == -1) {
                    ErrorReporter.reportSoftError("Tried to get non-existent cookie");
                    return null;
                }
                // Only the low 16 bits become the key; for example, a cookie of 65537 gives
                // coalescing key 1.
                coalescingKey = (short) (cookie & 65535);
                break;
            case 4:
            default:
                break;
            case 5:
            case 6:
                int key = (int) gestureStartTime;
                int current = cookies.get(key, -1);
                if (current == -1) {
                    ErrorReporter.reportSoftError("Tried to increment non-existent cookie");
                    return null;
                }
                cookies.put(key, current + 1);
                break;
        }

        // obtain makes a copy, so the event does not depend on the caller's MotionEvent after it
        // is recycled.
        gestureEvent.motionEvent = MotionEvent.obtain(motionEvent);
        gestureEvent.eventType = gestureTrackerState;
        gestureEvent.coalescingKey = coalescingKey;
        gestureEvent.viewX = viewX;
        gestureEvent.viewY = viewY;

        return gestureEvent;
    }
}
