/*
 * Base for Choreographer frame callbacks: doFrame is final and runs the subclass's doFrameGuarded,
 * passing any RuntimeException to ErrorReporting instead of letting it escape the frame.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.ReactContext;

/** A frame callback whose failures are reported instead of crashing the frame. */
public abstract class SafeFrameCallback implements Choreographer.FrameCallback {
    public final ReactContext reactContext;

    public SafeFrameCallback(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            doFrameGuarded(frameTimeNanos);
        } catch (RuntimeException e) {
            ErrorReporting.report(e);
        }
    }

    public abstract void doFrameGuarded(long frameTimeNanos);
}
