/*
 * Static pass-throughs to platform window-insets APIs. They set insets on a builder, create
 * animation bounds and animations, and set system bar behavior and appearance on a controller.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

  public static void noop(){}

  public static void setInsets(WindowInsets.Builder builder, int insetSource, Insets insets){
    builder.setInsets(insetSource, insets);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper){
    return new WindowInsetsAnimation.Bounds(lower, upper);
  }

  public static WindowInsetsAnimation createAnimation(int type, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(type, interpolator, durationMillis);
  }

  public static void setBehavior(WindowInsetsController windowInsetsController){
    // Bars hidden by the app reappear for a while after a swipe, then hide again.
    windowInsetsController.setSystemBarsBehavior(
        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  public static void setAppearance(WindowInsetsController windowInsetsController, int appearance){
    // The mask limits the change to the light status and light navigation bar flags. Bits of
    // appearance outside the mask are ignored, and an appearance of 0 clears both flags.
    windowInsetsController.setSystemBarsAppearance(
        appearance,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }
}
