/*
 * Keeps the feature flags fetched through api. load fetches them for a user and passes them to
 * update, which replaces the flag map, sets isLoaded, runs and clears pendingTasks, then calls
 * onLoaded.restoreSurveyState. A failed fetch is logged and changes nothing. clear empties the
 * flags and resets isLoaded. The flags and pendingTasks are guarded by this object's monitor, and
 * subscriptions by lock.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the remote config and feature flags loaded from the host. Once loaded, it runs the tasks
 * waiting for them and then its loaded callback.
 */
public final class PostHogDatabase {
    /**
     * This is set to true in update after the flags are stored and back to false in clear.
     */
    public final AtomicBoolean isLoaded = new AtomicBoolean();
    /**
     * Each task added here runs once, on the next update, and is then removed.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final ExecutorService executor;
    public final PendingAction onLoaded;
    public final DefaultResolver personProperties;
    public final DefaultResolver flagCalls;
    public final AndroidConfig config;
    public final AnalyticsApi api;
    /**
     * Guarded by this object's monitor in update and clear, not by lock.
     */
    private final Map<String, Object> flags = new HashMap<>();
    /**
     * Only register uses it, to guard subscriptions.
     */
    public final Object lock = new Object();
    /** The surveys of the loaded config. */
    public List surveys = EmptyList.INSTANCE;
    /** Push subscriptions made before the config loaded, registered once it has. */
    public Collection pendingSubscriptions = EmptyList.INSTANCE;
    public final Set subscriptions = new LinkedHashSet();

    /** Registers the push subscriptions with this config. */
    public void register(Collection registered) {
        synchronized (lock) {
            subscriptions.addAll(registered);
        }
    }

    public PostHogDatabase(PendingAction onLoaded, DefaultResolver personProperties, DefaultResolver flagCalls,
                           AndroidConfig config, AnalyticsApi api, ExecutorService executor) {
        this.onLoaded = onLoaded;
        this.personProperties = personProperties;
        this.flagCalls = flagCalls;
        this.config = config;
        this.api = api;
        this.executor = executor;
    }

    public void load(String distinctId, String anonymousId, Map<?, ?> groups) {
        try {
            // An IOException from api.flags is only logged, so the flags and isLoaded stay as they
            // were.
            update(api.flags(distinctId, anonymousId, groups));
        } catch (IOException e) {
            config.logger.log("Loading feature flags failed: " + e + ".");
        }
    }

    public void update(Map<String, Object> loaded) {
        List<Runnable> waiting;
        synchronized (this) {
            flags.clear();
            flags.putAll(loaded);
            // The list is copied and cleared under the monitor, so the tasks run outside it and
            // each one runs only once.
            waiting = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        isLoaded.set(true);
        for (Runnable task : waiting) {
            task.run();
        }
        // This runs on every update, after all the waiting tasks.
        onLoaded.restoreSurveyState();
    }

    public synchronized void clear() {
        // pendingTasks is left as it is, so tasks queued before a clear still run on the next
        // update.
        flags.clear();
        isLoaded.set(false);
    }
}
