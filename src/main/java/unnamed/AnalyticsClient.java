/*
 * Holds the process-wide analytics client state, reached through shared. start reads the persisted
 * opt-out choice into the config and caches the identity, and onSetup then starts a session.
 * captureRecord drops events until isSetup, config and deliveryQueue are set and the user is not
 * opted out; otherwise it adds an event with the session id, "$set" and "$groups" to the delivery
 * queue. Identity comes from storage: a stored distinctId, else an anonymousId made on first use.
 * Separate lock objects guard the config, session and replay state.
 */
package unnamed;

import com.posthog.PostHogEvent;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The analytics client: it holds the config, the user's identity and session, the opt-out state,
 * and queues captured events for delivery. PostHogModule sets up and drives the shared instance.
 */
public final class AnalyticsClient {
    public static final AnalyticsClient shared = new AnalyticsClient();
    public static final Set<String> registeredKeys = Collections.synchronizedSet(new HashSet<>());

    public final Object lock = new Object();
    public final Object configLock = new Object();
    /**
     * sessionLock guards the check-and-set of sessionState in registerLifecycle and its read in
     * isSessionActive.
     */
    public final Object sessionLock = new Object();
    public final Object flagsLock = new Object();
    public final Object replayLock = new Object();
    public final Object personLock = new Object();

    /**
     * Each executor has one daemon thread, so tasks on it run in submission order and never keep
     * the process alive.
     */
    public final ScheduledExecutorService batchExecutor = Executors.newSingleThreadScheduledExecutor(AnalyticsClient::daemon);
    public final ScheduledExecutorService snapshotExecutor = Executors.newSingleThreadScheduledExecutor(AnalyticsClient::daemon);
    public final ScheduledExecutorService replayExecutor = Executors.newSingleThreadScheduledExecutor(AnalyticsClient::daemon);
    public final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor(AnalyticsClient::daemon);
    public final ExecutorService flagsExecutor = Executors.newSingleThreadExecutor(AnalyticsClient::daemon);
    public final ExecutorService pollExecutor = Executors.newSingleThreadExecutor(AnalyticsClient::daemon);
    /**
     * defaultStorage has no preferences, so what is put there lives only in memory; storageOf
     * falls back to it when there is no config or config storage.
     */
    public final AnalyticsStorage defaultStorage = new AnalyticsStorage(null);

    public volatile boolean isSetup;
    public volatile AndroidConfig config;
    public volatile Queue deliveryQueue;
    public volatile Queue snapshotQueue;
    public volatile ReplayQueue replayQueue;
    public volatile FlagPoller featureFlagPoller;
    public volatile ExceptionSteps exceptionSteps;
    public volatile boolean pendingOptChange;
    public volatile boolean replayEnabled;
    public volatile boolean preloadEnabled = true;
    public volatile String identity;
    public final Set<String> distinctCache = Collections.synchronizedSet(new HashSet<>());
    public volatile Object sessionState;
    public boolean featureFlagsLoaded;
    public boolean replayDisabled;
    public Map<String, Object> personProperties;
    private DateProvider clock;
    public volatile PushRegistrar pushRegistrar;
    /** The surveys of the last loaded remote config, for the surveys integration. */
    public volatile List surveys = Collections.emptyList();

    public void onSurveysLoaded(List surveys) {
        this.surveys = surveys;
    }

    /**
     * Every worker thread is named "analytics".
     */
    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "analytics");
        thread.setDaemon(true);
        return thread;
    }

    /** Takes the config and clock, reads the persisted opt-out choice and the user's identity. */
    public void start(AndroidConfig config, DateProvider clock) {
        // start must run before captureRecord, which reads clock for events that have no
        // timestamp.
        this.clock = clock;
        synchronized (configLock) {
            if (config.persistOptOut) {
                // Only a stored Boolean true opts out; when nothing is stored, the config's own
                // value is the fallback, and any other stored value counts as opted in.
                config.optOut = Boolean.TRUE.equals(storageOf(config).get("opt-out", config.optOut));
            }
        }
        // The identity is cached here; clearCaches sets it back to null.
        identity = distinctId();
    }

    /** Starts the first session once the client is set up. */
    public void onSetup() {
        registerLifecycle();
    }

    /** Starts a session when none runs, as the app coming to the foreground does. */
    public void registerLifecycle() {
        synchronized (sessionLock) {
            // A running session keeps its id; a random UUID is made only when none exists, so
            // repeated calls do not rotate the session.
            if (sessionState == null) {
                sessionState = UUID.randomUUID();
            }
        }
    }

    public boolean isEnabled() {
        return isSetup;
    }

    public boolean isOptedOut() {
        AndroidConfig current = config;
        // Before a config is set the client counts as opted out.
        return current == null || current.optOut;
    }

    /**
     * At setup (initial) the integrations are installed; on a later opt-in the stopped queues
     * start again. Replay starts when it is on.
     */
    public void optOutChanged(boolean initial, boolean replay, List<Object> integrations) {
        if (initial) {
            // Each IntegrationHook gets an IntegrationTask (kind 26) submitted through
            // submitSafely to the hook's own executor; other objects in the list are skipped.
            for (Object integration : integrations) {
                if (integration instanceof IntegrationHook) {
                    IntegrationHook hook = (IntegrationHook) integration;
                    ExecutorHelpers.submitSafely(new IntegrationTask(26, hook), hook.getExecutor());
                }
            }
        } else if (deliveryQueue != null) {
            // On a later change only deliveryQueue is restarted on this path.
            deliveryQueue.start();
        }
        if (replay && replayQueue != null) {
            replayQueue.start();
        }
    }

    public List<Object> pendingIntegrations() {
        AndroidConfig current = config;
        // Without a config this is an empty immutable list.
        return current != null ? current.integrations() : Collections.emptyList();
    }

    public PostHogDatabase database() {
        AndroidConfig current = config;
        return current != null ? current.database : null;
    }

    public AnalyticsStorage storage() {
        return storageOf(config);
    }

    private AnalyticsStorage storageOf(AndroidConfig current) {
        return current != null && current.storage != null ? current.storage : defaultStorage;
    }

    public String distinctId() {
        Object stored = storage().get("distinctId", null);
        // The stored value's toString is used, so a non-String stored value still gives an id;
        // with none stored, the anonymous id stands in.
        return stored != null ? stored.toString() : anonymousId();
    }

    /** A new anonymous id is made and stored when none is stored, as after a reset. */
    public String anonymousId() {
        AnalyticsStorage storage = storage();
        // AnalyticsStorage's methods synchronize on the same object, so two threads cannot both
        // find no id and store different ones.
        synchronized (storage) {
            Object stored = storage.get("anonymousId", null);
            if (stored != null) {
                return stored.toString();
            }
            String id = UUID.randomUUID().toString();
            storage.put("anonymousId", id);
            return id;
        }
    }

    public void preloadFlags(String identity) {
        PostHogDatabase database = database();
        if (database != null) {
            // Nothing happens without a database; otherwise a LoadFlagsTask with the cached
            // identity and the current distinct and anonymous ids runs on the database's executor.
            ExecutorHelpers.submitSafely(new LoadFlagsTask(database, identity, distinctId(), anonymousId(), null, 3), database.executor);
        }
    }

    /** Loads the flags again; onLoaded, when given, runs once they are loaded. */
    public void reloadFlags(Runnable onLoaded) {
        PostHogDatabase database = database();
        if (database != null) {
            if (onLoaded != null) {
                synchronized (database) {
                    // pendingTasks is guarded by the database's monitor, and the callback is
                    // queued before the reload is submitted, so the load cannot finish before it
                    // is registered.
                    database.pendingTasks.add(onLoaded);
                }
            }
            preloadFlags(identity);
        }
    }

    public void logError(String message) {
        AndroidConfig current = config;
        if (current != null) {
            current.logger.log(message);
        }
    }

    public void applyReplayConfig(AndroidConfig config, boolean enabled) {
        synchronized (replayLock) {
            // Replay is on only when all three hold; for example enabled=true with
            // sessionReplay=false gives false.
            replayEnabled = enabled && config.sessionReplay && !replayDisabled;
        }
    }

    public void stopQueues() {
        if (deliveryQueue != null) {
            deliveryQueue.stop();
        }
        if (snapshotQueue != null) {
            snapshotQueue.stop();
        }
        if (replayQueue != null) {
            // The replay queue is paused rather than stopped.
            replayQueue.pause();
        }
    }

    /** Drops the user's cached identity, so the next reads take the stored (or a new) one. */
    public void clearCaches() {
        identity = null;
    }

    public void capture(String event, String userId, Map<?, ?> properties, String distinctId) {
        // An explicit distinctId takes precedence over userId; if both are null, captureRecord
        // falls back to distinctId().
        captureRecord(event, distinctId != null ? distinctId : userId, properties, null, null, null);
    }

    /**
     * Queues the event with its properties, the session id, the user properties under "$set" and
     * the groups under "$groups". Nothing is queued before setup or while opted out.
     */
    public void captureRecord(String event, String distinctId, Map<?, ?> properties, Map<?, ?> userProperties, Map<?, ?> groups, Date timestamp) {
        AndroidConfig current = config;
        Queue queue = deliveryQueue;
        // These cases are dropped without a log message, unlike the opt-out case below.
        if (!isEnabled() || current == null || queue == null || event == null) {
            return;
        }
        if (isOptedOut()) {
            current.logger.log("Event " + event + " not captured: opted out.");
            return;
        }
        Map<String, Object> values = new HashMap<>();
        if (properties != null) {
            for (Map.Entry<?, ?> entry : properties.entrySet()) {
                // Keys become strings through String.valueOf, so a null key becomes "null", and
                // keys such as 1 and "1" collapse into one entry, the later one winning.
                values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        Object session = sessionState;
        if (session != null) {
            // $session_id, $set and $groups are put after the caller's properties, so they
            // override caller-supplied keys of the same name.
            values.put("$session_id", session.toString());
        }
        if (userProperties != null) {
            values.put("$set", userProperties);
        }
        if (groups != null) {
            values.put("$groups", groups);
        }
        String id = distinctId != null ? distinctId : distinctId();
        // Without a timestamp, the time comes from the clock given to start.
        Date time = timestamp != null ? timestamp : clock.currentDate();
        // Each event gets a fresh random UUID.
        queue.add(new PostHogEvent(event, id, values, time, UUID.randomUUID(), null, null, null, null));
    }

    public boolean isSessionActive() {
        synchronized (sessionLock) {
            return isSetup && sessionState != null;
        }
    }

    public boolean isSessionReplayActive() {
        ReplayQueue replay = replayQueue;
        // All four must hold: replayEnabled alone is not enough without a running replay queue and
        // an active session.
        return replayEnabled && replay != null && replay.isRunning() && isSessionActive();
    }
}
