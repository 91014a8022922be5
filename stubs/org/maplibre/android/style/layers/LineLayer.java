/* Stand-in for MapLibre's LineLayer (see Layer): a layer of lines. */
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String id) {
        super(id);
    }
}
