/*
 * Gates the snapshot queue on config.sessionReplay: start runs it only when that is set, pause
 * stops delivery and its timer, clear drops queued events without changing state.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** Session replay's recording: runs its snapshot queue while replay is on, and can pause and clear it. */
public final class ReplayQueue {
    public final AndroidConfig config;
    public final Queue replayClient;
    public final ExecutorService executor;
    private boolean running;

    public ReplayQueue(AndroidConfig config, Queue replayClient, ExecutorService executor) {
        this.config = config;
        this.replayClient = replayClient;
        this.executor = executor;
    }

    /**
     * With replay off, start changes nothing: running keeps its value.
     */
    public synchronized void start() {
        if (config.sessionReplay) {
            running = true;
            replayClient.start();
        }
    }

    public synchronized void pause() {
        running = false;
        replayClient.stop();
    }

    public void clear() {
        replayClient.clear();
    }

    public synchronized boolean isRunning() {
        return running;
    }
}
