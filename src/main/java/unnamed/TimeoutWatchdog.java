package unnamed;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A timeout watched on a background thread: between enter and exit, closeOnTimeout runs once the
 * time is up, and exit then turns the operation's failure into the timeout exception.
 */
public abstract class TimeoutWatchdog {
    private static final Timer WATCHDOG = new Timer("Okio Watchdog", true);
    private TimerTask pending;
    private volatile boolean timedOut;

    /** Runs when the time is up, on the watchdog thread; it should interrupt the operation. */
    public abstract void closeOnTimeout();

    /** The exception that reports the timeout, with the operation's own failure as its cause. */
    public abstract IOException wrapTimeoutException(IOException cause);

    /** Starts watching an operation that may take at most {@code timeoutMillis}. */
    public final synchronized void enter(long timeoutMillis) {
        timedOut = false;
        pending = new TimerTask() {
            @Override
            public void run() {
                timedOut = true;
                closeOnTimeout();
            }
        };
        WATCHDOG.schedule(pending, timeoutMillis);
    }

    /** Stops watching; returns whether the time ran out. */
    public final synchronized boolean exit() {
        pending.cancel();
        return timedOut;
    }

    /** Stops watching and returns {@code cause}, or the timeout exception when the time ran out. */
    public final IOException exit(IOException cause) {
        return exit() ? wrapTimeoutException(cause) : cause;
    }
}
