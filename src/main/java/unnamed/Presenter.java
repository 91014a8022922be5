package unnamed;

import android.view.View;

/** Presents content in a view, redrawn when the view's layout changes. */
public class Presenter {
    public final View view;

    public Presenter(View view) {
        this.view = view;
    }

    public void refreshLayout() {
        view.invalidate();
    }
}
