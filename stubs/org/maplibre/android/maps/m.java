/*
 * Stand-in for MapLibre's Transform (shrunk name m): the map camera. It keeps the zoom the gesture
 * animations set; no map is rendered.
 */
package org.maplibre.android.maps;

import android.graphics.PointF;

public final class m {
    public double zoom;

    /** getRawZoom. */
    public double e() {
        return zoom;
    }

    /** invalidateCameraPosition: nothing to read back, as no map is rendered. */
    public void g() {
    }

    public void setZoom(double zoom, PointF focalPoint) {
        this.zoom = zoom;
    }
}
