package org.maplibre.android.maps;

/** Stand-in for MapLibre's Projection (shrunk name k); the gestures only hold it. */
public final class k {
}
