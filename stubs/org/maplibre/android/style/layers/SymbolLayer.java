/*
 * Stand-in for MapLibre's org.maplibre.android.style.layers.SymbolLayer (Google's Maven repository
 * only; its renderer is native): a symbol layer on a source, which keeps the properties it is given
 * by name (d is the shrunk name of setProperties) for the renderer to read.
 */
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.LayerProperty;

public class SymbolLayer {
    public final String id;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public SymbolLayer(String id, String sourceId) {
        this.id = id;
    }

    public void d(LayerProperty... layerProperties) {
        for (LayerProperty property : layerProperties) {
            properties.put(property.name, property.value);
        }
    }
}
