/*
 * An integration hook that holds a config, an API and an executor. On install it calls load on the
 * client's database with the distinct and anonymous ids, and does nothing when the client has no
 * database.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** The integration that loads the current user's feature flags into the flags holder. */
public final class FeatureFlagsRequest implements IntegrationHook {
    public final AndroidConfig config;
    public final AnalyticsApi api;
    public final ExecutorService executor;

    public FeatureFlagsRequest(AndroidConfig config, AnalyticsApi api, ExecutorService executor) {
        this.config = config;
        this.api = api;
        this.executor = executor;
    }

    @Override
    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Runs on the calling thread; the held executor is only handed out through getExecutor.
     */
    @Override
    public void install(AnalyticsClient client) {
        PostHogDatabase database = client.database();
        if (database != null) {
            database.load(client.distinctId(), client.anonymousId(), null);
        }
    }
}
