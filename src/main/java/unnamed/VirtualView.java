package unnamed;

import android.graphics.Rect;

/** A child of a scroll container that is rendered, prerendered or hidden by where it lies. */
public interface VirtualView {
    String getVirtualViewID();

    Rect getContainerRelativeRect();

    void setState(ViewState state, Rect rect);
}
