/*
 * Stand-in for MapLibre's shove (tilt) gesture listener of MapGestureDetector (shrunk name d); the
 * shove detector here sends it no shoves.
 */
package org.maplibre.android.maps;

import unnamed.GestureController;

public final class d {
    public d(GestureController controller) {
    }
}
