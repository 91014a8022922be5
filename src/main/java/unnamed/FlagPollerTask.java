package unnamed;

/** Starts (kind 1) or stops (kind 3) the feature flag poller. */
public final class FlagPollerTask implements Runnable {
    public final FlagPoller poller;
    public final int kind;

    public FlagPollerTask(FlagPoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            poller.start();
        } else {
            poller.stop();
        }
    }
}
