package unnamed;

import android.content.Context;

public final class LayoutView extends LayoutBase {

  public LayoutView(Context context) {
    super(context);
  }

  // Layout passes and layout requests are ignored.
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }

  /**
   * Not calling super keeps this view from asking its parents for layout.
   */
  @Override
  public final void requestLayout() {
  }
}
