/*
 * Pairs a window's Bounds with its display density; both fields are fixed at construction.
 */
package unnamed;

/** A window's bounds and density. */
public final class ScreenMetrics {
    public final Bounds bounds;
    public final float density;

    public ScreenMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
