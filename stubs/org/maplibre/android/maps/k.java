/* Stand-in for MapLibre's Projection (shrunk name k); the gestures only hold it. */
package org.maplibre.android.maps;

public final class k {
}
