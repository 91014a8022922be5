package unnamed;

import android.graphics.Rect;
import android.widget.FrameLayout;

import java.util.Collection;

/**
 * The virtual views of a scroll container, and the rectangles that class them: the drawing rect
 * (visible), the drawing rect grown by ratio on every side (prerender) and the empty hidden rect.
 */
public abstract class ViewHelperBase {
    public final FrameLayout host;
    public final Rect drawingRect = new Rect();
    public final Rect prerenderRect = new Rect();
    public final Rect hiddenRect = new Rect();
    public double ratio = 1.0d;

    public ViewHelperBase(FrameLayout host) {
        this.host = host;
    }

    public abstract void add(VirtualView virtualView);

    public abstract void remove(VirtualView virtualView);

    public abstract void updateState(VirtualView virtualView);

    public abstract Collection getVirtualViews();
}
