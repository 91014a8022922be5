/*
 * Wraps an Android GestureDetector that is fed through onTouchEvent. Of its callbacks, only
 * double-tap events are forwarded, to the public listener field.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Recognises taps and double taps and hands them to its listener. */
public final class StandardDetector {
    public GestureDetector.SimpleOnGestureListener listener;
    private final GestureDetector detector;

    public StandardDetector(Context context) {
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                // The listener is read on each event, so it can be swapped at any time. While it
                // is null, the event counts as unhandled.
                return listener != null && listener.onDoubleTapEvent(event);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
