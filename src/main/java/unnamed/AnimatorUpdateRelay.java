package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;

/** Kind 1: each frame of a zoom animation sets the map's zoom around the pivot. */
public final class AnimatorUpdateRelay implements ValueAnimator.AnimatorUpdateListener {
    public final GestureController controller;
    public final int kind;
    public final PointF pivot;

    public AnimatorUpdateRelay(GestureController controller, int kind, PointF pivot) {
        this.controller = controller;
        this.kind = kind;
        this.pivot = pivot;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        controller.map.setZoom((Float) animator.getAnimatedValue(), pivot);
    }
}
