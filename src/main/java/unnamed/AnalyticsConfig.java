/*
 * Holds the analytics client's settings as mostly mutable public fields with defaults, plus an
 * integrations list kept by reference. clock returns dateProvider, which by default makes a new
 * Date on each call, so times come from the system clock unless it is replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The analytics client's settings: project token, host, queues, flags and error tracking. */
public class AnalyticsConfig {
    public final String apiKey;
    public final String host;
    public AnalyticsLogger logger = new NoOpLogger();
    public AnalyticsStorage storage;
    public QueueFactory queueFactory = Queue::new;
    public DatabaseFactory databaseFactory = PostHogDatabase::new;
    public String batchKey = "queue";
    public String snapshotKey = "snapshots";
    public String replayKey = "replay";
    public final ErrorTrackingConfig errorTracking = new ErrorTrackingConfig();
    public PostHogDatabase database;
    public boolean groupsEnabled;
    public boolean flagsEnabled = true;
    public int flushAt = 20;
    public int maxBatchSize = 50;
    public int flushIntervalSeconds = 30;
    public DateProvider dateProvider = Date::new;
    private final List<Object> integrations = new ArrayList<>();

    /** The token is trimmed, so one of only whitespace counts as empty. */
    public AnalyticsConfig(String apiKey, String host) {
        // trim throws NullPointerException for a null key; for example " abc " becomes "abc".
        this.apiKey = apiKey.trim();
        this.host = host;
    }

    public DateProvider clock() {
        return dateProvider;
    }

    public void addIntegration(Object integration) {
        integrations.add(integration);
    }

    public List<Object> integrations() {
        // The live list is returned, so additions through it change the config.
        return integrations;
    }
}
