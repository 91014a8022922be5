package unnamed;

import android.app.Activity;

/** Gives the screen density of an activity's display. */
public interface DensityProvider {
    float density(Activity activity);
}
