/*
 * Routes the poller's result by kind. Kind 0 writes the flag map into the client's database, if
 * there is one, and marks the flags loaded. Any other kind logs the value as an error.
 */
package unnamed;

import java.util.Map;

/** The feature flag poller's callbacks into the client: kind 0 takes loaded flags, kind 1 an error. */
public final class ClientCallback {
    public final AnalyticsClient client;
    public final int kind;

    public ClientCallback(AnalyticsClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (kind == 0) {
            PostHogDatabase database = client.database();
            if (database != null) {
                // Kind 0 needs value to be a Map; anything else makes this cast throw.
                database.update((Map<String, Object>) value);
            }
            // The loaded flag is set under flagsLock even when there is no database to update.
            synchronized (client.flagsLock) {
                client.featureFlagsLoaded = true;
            }
        } else {
            client.logError("Loading feature flags failed: " + value + ".");
        }
    }
}
