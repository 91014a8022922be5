package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/** Loads the feature flags of the client's current user when started and after a reset, until stopped. */
public final class FlagPoller {
    public final AndroidConfig config;
    public final AnalyticsApi api;
    public final ExecutorService executor;
    public final ClientCallback onLoaded;
    public final ClientCallback onError;
    private volatile boolean active;

    public FlagPoller(AndroidConfig config, AnalyticsApi api, ExecutorService executor, ClientCallback onLoaded, ClientCallback onError) {
        this.config = config;
        this.api = api;
        this.executor = executor;
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    public void start() {
        active = true;
        load();
    }

    public void stop() {
        active = false;
    }

    /** The previous user's flags are dropped before the new user's load. */
    public void reset(String previousDistinctId) {
        PostHogDatabase database = onLoaded.client.database();
        if (database != null) {
            database.clear();
        }
        load();
    }

    private void load() {
        if (!active) {
            return;
        }
        AnalyticsClient client = onLoaded.client;
        try {
            onLoaded.accept(api.flags(client.distinctId(), client.anonymousId(), null));
        } catch (IOException e) {
            onError.accept(e);
        }
    }
}
