package unnamed;

/** The client's hook into the app's lifecycle, through which recording is paused and cleared. */
public final class LifecycleCallback {
    public final AndroidConfig config;
    public final int kind;
    public final AnalyticsClient client;

    public LifecycleCallback(AndroidConfig config, int kind, AnalyticsClient client) {
        this.config = config;
        this.kind = kind;
        this.client = client;
    }
}
