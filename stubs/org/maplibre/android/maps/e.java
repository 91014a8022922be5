/*
 * Stand-in for MapLibre's standard gesture listener of MapGestureDetector (shrunk name e): a double
 * tap that ends where it began zooms in one step around the tap.
 */
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.GestureController;

public final class e extends GestureDetector.SimpleOnGestureListener {
    private final GestureController controller;
    private final float doubleTapMovementThreshold;
    private PointF downPoint;

    public e(GestureController controller, float doubleTapMovementThreshold) {
        this.controller = controller;
        this.doubleTapMovementThreshold = doubleTapMovementThreshold;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPoint = new PointF(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downPoint != null) {
            boolean moved = Math.hypot(event.getX() - downPoint.x, event.getY() - downPoint.y) > doubleTapMovementThreshold;
            if (!moved && controller.uiSettings.scaleEnabled) {
                controller.animateScale(true, downPoint, false);
            }
            downPoint = null;
        }
        return true;
    }
}
