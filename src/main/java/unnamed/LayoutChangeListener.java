/*
 * Layout change listener whose kind says what the target is and how it reacts. Kind 0 posts a task
 * for a carousel layout manager on a size change, and kind 1 lays out a bottom navigation item's
 * badge and active indicator. Kind 2 resets and re-reads a viewport on a size change, and any
 * other kind refreshes a presenter. The target is cast on every call, so kind and target type must
 * match.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
  public final int kind;
  public final Object target;


  public LayoutChangeListener(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom)
  {
    switch(kind)
    {
      case 0:
        CarouselLayoutManager carouselRV = (CarouselLayoutManager) target;
        // Only size changes count: a pure move, e.g. left 0 to 10 and right 100 to 110, keeps
        // width 100 and posts nothing.
        boolean widthChanged = right - left != oldRight - oldLeft;
        boolean heightChanged = bottom - top != oldBottom - oldTop;
        if (widthChanged || heightChanged) {
          view.post(new Task(10, carouselRV));
        }
        break;
      case 1:
        BottomNavigationItemView self = (BottomNavigationItemView) target;
        View activeIndicatorView = self.t0;
        // Lay out the badge against the icon.
        if (self.v0.getVisibility() == View.VISIBLE && self.Z0 != null) {
          Rect itemViewBounds = new Rect();
          self.v0.getDrawingRect(itemViewBounds);
          self.Z0.setBounds(itemViewBounds);
          self.Z0.updateAnchor(self.v0, null);
        }

        FrameLayout.LayoutParams iconLayoutParams = (FrameLayout.LayoutParams) self.s0.getLayoutParams();
        // The needed size is the changed view's size plus s0's margins, e.g. width 24 with left
        // and right margins of 12 gives 48.
        int activeIndicatorWidthWithMargin =
            (right - left)
                + iconLayoutParams.rightMargin
                + iconLayoutParams.leftMargin;
        int activeIndicatorHeightWithMargin =
            (bottom - top)
                + iconLayoutParams.topMargin
                + iconLayoutParams.bottomMargin;

        boolean activeIndicatorResizedToWidth = false;
        // The indicator is only touched when a1 is 1 and U0 is WRAP_CONTENT.
        if (self.a1 == 1
            && self.U0 == FrameLayout.LayoutParams.WRAP_CONTENT) {
          FrameLayout.LayoutParams activeIndicatorLayoutParams =
              (FrameLayout.LayoutParams) activeIndicatorView.getLayoutParams();
          if (self.U0 == FrameLayout.LayoutParams.WRAP_CONTENT
              && activeIndicatorView.getMeasuredWidth() != activeIndicatorWidthWithMargin) {
            // The width becomes the larger of the needed width and S0 capped by the item width
            // minus twice X0, e.g. needed 48, S0 64, item 100 and X0 4 give max(48, min(64, 92)) =
            // 64.
            activeIndicatorLayoutParams.width =
                Math.max(activeIndicatorWidthWithMargin,
                    Math.min(
                        self.S0,
                        self.getMeasuredWidth() - self.X0 * 2));
            activeIndicatorResizedToWidth = true;
          }

          // The height only grows: an indicator already at least as tall as needed keeps its
          // height.
          if (activeIndicatorView.getMeasuredHeight() < activeIndicatorHeightWithMargin) {
            activeIndicatorLayoutParams.height = activeIndicatorHeightWithMargin;
            activeIndicatorResizedToWidth = true;
          }

          // setLayoutParams runs once, and only when a dimension was changed, so an unchanged
          // indicator triggers no new layout request.
          if (activeIndicatorResizedToWidth) {
            activeIndicatorView.setLayoutParams(activeIndicatorLayoutParams);
          }
        }
        break;
      case 2:
        ViewPort viewPort = (ViewPort) target;
        // As with kind 0, only a change in width or height resets the viewport; a pure move is
        // ignored.
        if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
          viewPort.resetState();
          Tracer.record();
          viewPort.getViewPort();
        }
        break;
      default:
        ((Presenter)target).refreshLayout();
        break;
    }
  }
}
