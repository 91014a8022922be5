package unnamed;

import android.graphics.Color;

public final class ColorBlender {
    private ColorBlender() {
    }

    /** from, with to laid over it at the given fraction of opacity (0 gives from, 1 gives to). */
    public static int blend(Float fraction, int from, int to) {
        float f = fraction;
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
