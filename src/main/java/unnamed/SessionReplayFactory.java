/*
 * Creates a Queue posting to the SNAPSHOT endpoint, run on AnalyticsClient.shared's replay
 * executor rather than one passed in.
 */
package unnamed;

/** Builds session replay's snapshot queue. */
public final class SessionReplayFactory {
    private SessionReplayFactory() {
    }

    public static Queue create(AndroidConfig config, AnalyticsApi api, String storagePrefix) {
        return new Queue(config, api, QueueEndpoint.SNAPSHOT, storagePrefix, AnalyticsClient.shared.replayExecutor);
    }
}
