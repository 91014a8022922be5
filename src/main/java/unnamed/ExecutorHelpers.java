package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/** Submits work to an executor; a shut down executor drops it instead of throwing. */
public final class ExecutorHelpers {
    private ExecutorHelpers() {
    }

    public static void submitSafely(Runnable task, ExecutorService executor) {
        try {
            executor.submit(task);
        } catch (RejectedExecutionException e) {
            // The executor is shut down: the task has nowhere to run.
        }
    }
}
