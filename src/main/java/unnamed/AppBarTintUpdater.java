/*
 * Animator listener that, on every frame, blends two colours by the animated fraction and applies
 * the mix to the tint holder. It also applies the mix to the app bar's z0 drawable when A0 equals
 * the selected colour. It then walks the app bar's t0 list and, if that loop does not end the
 * call, checks the u0 collection.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/** Blends the app bar colours while the lift animation runs. */
public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final AppBarLayout appBar;
  public final ColorStateList normalColor;
  public final TintHolder tintTarget;
  public final Integer selectedColor;

  public AppBarTintUpdater(
      AppBarLayout appBar,
      ColorStateList normalColor,
      TintHolder tintTarget,
      Integer selectedColor
  ) {
    this.appBar = appBar;
    this.normalColor = normalColor;
    this.tintTarget = tintTarget;
    this.selectedColor = selectedColor;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    AbstractCollection liftOnScrollListeners = appBar.u0;
    ArrayList listeners = appBar.t0;
    // The animated value is cast to Float, so the animator must produce float values; that
    // fraction weights the blend between appBar.y0 and the default colour of normalColor.
    int mixedColor = ColorBlender.blend((Float) valueAnimator.getAnimatedValue(), appBar.y0, normalColor.getDefaultColor());
    tintTarget.setFillColor(ColorStateList.valueOf(mixedColor));
    if (appBar.z0 != null) {
      Integer foregroundColor = appBar.A0;
      // Integer.equals compares values, so a null A0 or a different colour leaves z0 untinted.
      if (foregroundColor != null && foregroundColor.equals(selectedColor)) {
        appBar.z0.setTint(mixedColor);
      }
    }

    // Null entries are passed over when the tint target has no fill colour, and the first non-null
    // entry reports through ErrorReporter and returns, so u0 is then not checked.
    if (!listeners.isEmpty()) {
      for (Object listener : listeners) {
        if (listener == null) {
          if (tintTarget.state.fillColor != null) {
            throw null;
          }
          continue;
        }
        ErrorReporter.report();
        return;
      }
    }

    // Only the first element of u0 is looked at; any element at all makes the method throw the
    // exception built by Failures.fromNext.
    if (!liftOnScrollListeners.isEmpty()) {
      Iterator liftOnScrollListenerIterator = liftOnScrollListeners.iterator();
      if (liftOnScrollListenerIterator.hasNext()) {
        throw Failures.fromNext(liftOnScrollListenerIterator);
      }
    }
  }
}
