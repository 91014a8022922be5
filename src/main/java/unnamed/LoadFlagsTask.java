/*
 * A runnable that carries a user's ids and group map to a feature-flag load; run passes only
 * distinctId, anonymousId and groups to the database's load method, on whatever thread executes
 * the task.
 */
package unnamed;

import java.util.Map;

/** Loads the feature flags for a user and their groups into the flags holder. */
public final class LoadFlagsTask implements Runnable {
    public final PostHogDatabase database;
    public final String identity;
    public final String distinctId;
    public final String anonymousId;
    public final Map<?, ?> groups;
    public final int kind;

    public LoadFlagsTask(PostHogDatabase database, String identity, String distinctId, String anonymousId, Map<?, ?> groups, int kind) {
        this.database = database;
        this.identity = identity;
        this.distinctId = distinctId;
        this.anonymousId = anonymousId;
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.load(distinctId, anonymousId, groups);
    }
}
