/*
 * An integration hook for the analytics client: install starts the client's snapshot queue when it
 * has one, on the shared client's snapshot executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** The integration that starts the snapshot queue once the client runs. */
public final class CaptureStarter implements IntegrationHook {
    public final AndroidConfig config;

    public CaptureStarter(AndroidConfig config) {
        this.config = config;
    }

    @Override
    public ExecutorService getExecutor() {
        // Taken from the shared client, not from the client that install receives.
        return AnalyticsClient.shared.snapshotExecutor;
    }

    @Override
    public void install(AnalyticsClient client) {
        Queue snapshots = client.snapshotQueue;
        if (snapshots != null) {
            snapshots.start();
        }
    }
}
