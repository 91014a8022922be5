package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Set;

/**
 * The map's gesture detectors. Each touch goes to the detectors that recognise gestures here:
 * taps (standard), moves and multi-finger taps (tilt slot); scale, rotate and side keep their state.
 */
public final class GestureDetectors {
    /** Groups of gesture types (1 scale, 2 rotate, 3 shove, 6 long press) that may not run together. */
    public final ArrayList<Set<Integer>> exclusiveGroups = new ArrayList<>();
    public final StandardDetector standardDetector;
    public final MoveDetector moveDetector;
    public final ScaleDetector scaleDetector = new ScaleDetector();
    public final RotateDetector rotateDetector = new RotateDetector();
    public final SideDetector sideDetector = new SideDetector();
    public final MultiFingerTapDetector multiFingerTapDetector;

    public GestureDetectors(Context context, boolean applyDefaultThresholds) {
        this.standardDetector = new StandardDetector(context);
        this.moveDetector = new MoveDetector(context);
        this.multiFingerTapDetector = new MultiFingerTapDetector(context);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = standardDetector.onTouchEvent(event);
        handled |= moveDetector.onTouchEvent(event);
        handled |= multiFingerTapDetector.onTouchEvent(event);
        return handled;
    }
}
