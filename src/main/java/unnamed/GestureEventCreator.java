package unnamed;

import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.facebook.react.bridge.SoftAssertions;

public abstract class GestureEventCreator {
    /**
     * Builds a pooled gesture event and keeps a per-gesture cookie keyed by the start time cast to
     * int. Returns null when a move or pointer change arrives for a gesture with no cookie.
     */
    public static GestureEvent obtainGestureEvent(int i, int i2, GestureEventType gestureTrackerState, MotionEvent motionEvent, long j, float f, float f2, CoalescingKeyHelper cookieHelper) {
        cookieHelper.getClass();
        SparseIntArray sparseIntArray = (SparseIntArray) cookieHelper.cookies;

        // Reuses a pooled event when one is free, otherwise allocates a new one.
        GestureEvent gestureEvent = (GestureEvent) GestureEvent.EVENTS_POOL.acquire();
        if (gestureEvent == null) {
            gestureEvent = new GestureEvent();
        }

        NullChecks.checkNotNull(motionEvent);
        gestureEvent.init(i, i2, motionEvent.getEventTime());
        // Long.MIN_VALUE marks an unset start time; this only soft-asserts and carries on.
        SoftAssertions.assertCondition(j != Long.MIN_VALUE, "Gesture start time must be initialized");
        short coalescingKey = 0;

        // Down (0) creates the cookie at 0, up and cancel (1, 3) remove it, move (2) uses its low
        // 16 bits as the coalescing key, pointer down and up (5, 6) increment it so moves after a
        // pointer change get a new key.
        switch (motionEvent.getAction() & 255) {
            case 0:
                sparseIntArray.put((int) j, 0);
                break;
            case 1:
            case 3:
                sparseIntArray.delete((int) j);
                break;
            case 2:
                int cookie = sparseIntArray.get((int) j, -1);
                if (cookie == -1) {
                    ErrorReporter.reportSoftError("Tried to get non-existent cookie");
                    return null;
                }
                coalescingKey = (short) (cookie & 65535);
                break;
            case 4:
            default:
                break;
            case 5:
            case 6:
                int i3 = (int) j;
                int i4 = sparseIntArray.get(i3, -1);
                if (i4 == -1) {
                    ErrorReporter.reportSoftError("Tried to increment non-existent cookie");
                    return null;
                }
                sparseIntArray.put(i3, i4 + 1);
                break;
        }

        // Stores a copy, so the caller may recycle the original event.
        gestureEvent.motionEvent = MotionEvent.obtain(motionEvent);
        gestureEvent.eventType = gestureTrackerState;
        gestureEvent.coalescingKey = coalescingKey;
        gestureEvent.viewX = f;
        gestureEvent.viewY = f2;

        return gestureEvent;
    }
}
