package unnamed;

import android.util.Log;

/** Writes the analytics client's messages to the Android log under the tag "PostHog". */
public final class AndroidLogger implements AnalyticsLogger {
    public final int kind;
    public final AndroidConfig config;

    public AndroidLogger(int kind, AndroidConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public void log(String message) {
        Log.i("PostHog", message);
    }
}
