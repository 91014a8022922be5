/* Stand-in for MapLibre's FillLayer (see Layer): a layer of filled polygons. */
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String id) {
        super(id);
    }
}
