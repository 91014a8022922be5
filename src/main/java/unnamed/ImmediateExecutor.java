package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ImmediateExecutor {
    private static final Executor INSTANCE = Runnable::run;

    private ImmediateExecutor() {
    }

    public static Executor instance() {
        return INSTANCE;
    }
}
