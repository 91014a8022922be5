package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view that gesture handling starts from. */
public class GestureRootView extends FrameLayout {
    public GestureRootView(Context context) {
        super(context);
    }
}
