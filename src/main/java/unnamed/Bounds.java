/*
 * Copies the four edges out of a Rect at construction, so later changes to that Rect don't reach
 * it.
 */
package unnamed;

import android.graphics.Rect;

/** A window's edges in pixels. */
public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
