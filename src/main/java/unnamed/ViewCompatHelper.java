package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** Per-view tags. */
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCompatHelper() {
    }

    /** Applies the insets to the view itself, as a view without a listener would. */
    public static WindowInsetsCompat applyCompat(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }
}
