package unnamed;

import android.view.View;

/** Receives the window insets applied to a view and returns the insets left for its children. */
public interface OnApplyInsets {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
