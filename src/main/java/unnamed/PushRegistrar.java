package unnamed;

import java.util.concurrent.ExecutorService;

/** Registers push subscriptions with the analytics host, on its executor. */
public final class PushRegistrar {
    public final ExecutorService executor;

    public PushRegistrar(ExecutorService executor) {
        this.executor = executor;
    }
}
