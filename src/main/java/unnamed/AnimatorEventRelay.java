package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 6: when a gesture's camera animation ends, the camera reports idle if no gesture runs. */
public final class AnimatorEventRelay extends AnimatorListenerAdapter {
    public final int kind;
    public final GestureController controller;

    public AnimatorEventRelay(int kind, GestureController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.finishGesture();
    }
}
