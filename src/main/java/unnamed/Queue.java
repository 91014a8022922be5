package unnamed;

import com.posthog.PostHogEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Holds captured events and, while started, delivers them to its endpoint in batches of at most
 * maxBatchSize: once flushAt events wait, and every flush interval. A failed batch stays queued.
 */
public class Queue extends QueueHost {
    public final AndroidConfig config;
    public final QueueEndpoint endpoint;
    private final List<PostHogEvent> events = new ArrayList<>();
    private ScheduledFuture<?> timer;
    private boolean running;

    public Queue(AndroidConfig config, AnalyticsApi api, QueueEndpoint endpoint, String storagePrefix, ExecutorService executor) {
        super(api, storagePrefix, executor, config.clock());
        this.config = config;
        this.endpoint = endpoint;
    }

    public synchronized void start() {
        running = true;
        if (timer == null && executor instanceof ScheduledExecutorService) {
            int interval = config.flushIntervalSeconds;
            timer = ((ScheduledExecutorService) executor).scheduleWithFixedDelay(this::flush, interval, interval, TimeUnit.SECONDS);
        }
        if (events.size() >= config.flushAt) {
            ExecutorHelpers.submitSafely(this::flush, executor);
        }
    }

    public synchronized void stop() {
        running = false;
        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void clear() {
        events.clear();
    }

    public void add(PostHogEvent event) {
        boolean full;
        synchronized (this) {
            events.add(event);
            full = running && events.size() >= config.flushAt;
        }
        if (full) {
            ExecutorHelpers.submitSafely(this::flush, executor);
        }
    }

    /** Runs on the queue's executor only, so the batch is still at the head of the list when it is removed. */
    public void flush() {
        List<PostHogEvent> batch;
        synchronized (this) {
            if (!running || events.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(events.subList(0, Math.min(events.size(), config.maxBatchSize)));
        }
        try {
            api.send(endpoint, batch);
            synchronized (this) {
                events.subList(0, batch.size()).clear();
            }
        } catch (IOException e) {
            config.logger.log("Sending " + batch.size() + " events failed: " + e + ".");
        }
    }
}
