/*
 * Stand-in for MapLibre's org.maplibre.android.style.layers.Layer (Google's Maven repository only;
 * its renderer is native): a style layer that keeps the properties it is given by name (d is the
 * shrunk name of setProperties) for the renderer to read.
 */
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.LayerProperty;

public abstract class Layer {
    public final String id;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public void d(LayerProperty... layerProperties) {
        for (LayerProperty property : layerProperties) {
            properties.put(property.name, property.value);
        }
    }
}
