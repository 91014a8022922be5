/*
 * Stand-in for MapLibre's Transform (shrunk name m): the map camera. It keeps the zoom the gesture
 * animations set and the camera position read back when it is invalidated; no map is rendered.
 */
package org.maplibre.android.maps;

import android.graphics.PointF;

public final class m {
    public double zoom;
    public PointF focalPoint;
    /** The zoom of the camera position, read back by invalidateCameraPosition. */
    public double cameraZoom;

    /** getRawZoom. */
    public double e() {
        return zoom;
    }

    /** invalidateCameraPosition. */
    public void g() {
        cameraZoom = zoom;
    }

    public void setZoom(double zoom, PointF focalPoint) {
        this.zoom = zoom;
        this.focalPoint = focalPoint;
    }
}
