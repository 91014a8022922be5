package unnamed;

import java.util.concurrent.Executor;

/** Runs tasks one after another on its executor. */
public final class SerialQueue {
    public final Executor executor;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }
}
