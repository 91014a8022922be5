/* Stand-in for MapLibre's BackgroundLayer (see Layer): the map's background. */
package org.maplibre.android.style.layers;

public class BackgroundLayer extends Layer {
    public BackgroundLayer(String id) {
        super(id);
    }
}
