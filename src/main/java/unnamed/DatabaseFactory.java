package unnamed;

import java.util.concurrent.ExecutorService;

/** Builds the client's remote config and feature flags holder. */
public interface DatabaseFactory {
    PostHogDatabase open(PendingAction onLoaded, DefaultResolver personProperties, DefaultResolver flagCalls,
                         AndroidConfig config, AnalyticsApi api, ExecutorService executor);
}
