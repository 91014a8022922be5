package unnamed;

import android.app.Activity;

/** Measures the current window of an activity. */
public interface WindowMetricsProvider {
    ScreenMetrics getWindowMetrics(Activity activity, DensityProvider densityProvider);
}
