/*
 * Holds a platform WindowInsets as given; toWindowInsetsCompat wraps it and toWindowInsets returns
 * that same instance, so a round trip yields the original object.
 */
package unnamed;

import android.view.WindowInsets;

/** Window insets, wrapping the platform's. */
public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
