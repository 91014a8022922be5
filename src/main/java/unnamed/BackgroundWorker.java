package unnamed;

import java.util.concurrent.Executor;

/** A service that does its work on the background executor. */
public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
