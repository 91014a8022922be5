package unnamed;

import java.util.concurrent.ExecutorService;

/** Builds the queue that delivers one endpoint's events. */
public interface QueueFactory {
    Queue create(AndroidConfig config, AnalyticsApi api, QueueEndpoint endpoint, String storagePrefix, ExecutorService executor);
}
