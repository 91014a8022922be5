package unnamed;

import android.graphics.Rect;

public final class Rects {
    private Rects() {
    }

    /** Whether the two rectangles overlap. */
    public static boolean contains(Rect a, Rect b) {
        return Rect.intersects(a, b);
    }
}
