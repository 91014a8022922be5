/*
 * Stand-in for MapLibre's rotate gesture listener of MapGestureDetector (shrunk name c); the rotate
 * detector here sends it no rotations.
 */
package org.maplibre.android.maps;

import unnamed.GestureController;

public final class c {
    public c(GestureController controller, float minimumScaleSpanWhenRotating, float densityConstant, float angularVelocityMultiplier, float minimumAngularVelocity, float defaultSpanSinceStartThreshold) {
    }
}
