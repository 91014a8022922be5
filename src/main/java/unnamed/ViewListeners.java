package unnamed;

import android.view.View;

public final class ViewListeners {
    private ViewListeners() {
    }

    /** Installs listener as the view's window insets listener, or removes it when null. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsets listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
