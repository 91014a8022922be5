/* Stand-in for MapLibre's FillExtrusionLayer (see Layer): a layer of extruded polygons. */
package org.maplibre.android.style.layers;

public class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String id) {
        super(id);
    }
}
