package unnamed;

import java.util.concurrent.ExecutorService;

/** What a queue delivers through: the host's API, its storage prefix, its executor and its clock. */
public class QueueHost {
    public final AnalyticsApi api;
    public final String storagePrefix;
    public final ExecutorService executor;
    public final DateProvider dateProvider;

    public QueueHost(AnalyticsApi api, String storagePrefix, ExecutorService executor, DateProvider dateProvider) {
        this.api = api;
        this.storagePrefix = storagePrefix;
        this.executor = executor;
        this.dateProvider = dateProvider;
    }
}
