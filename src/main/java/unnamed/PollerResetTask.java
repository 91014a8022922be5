package unnamed;

/** Resets the feature flag poller after the user with distinctId was reset. */
public final class PollerResetTask implements Runnable {
    public final FlagPoller poller;
    public final int kind;
    public final String distinctId;

    public PollerResetTask(FlagPoller poller, int kind, String distinctId) {
        this.poller = poller;
        this.kind = kind;
        this.distinctId = distinctId;
    }

    @Override
    public void run() {
        poller.reset(distinctId);
    }
}
