package unnamed;

import kotlin.jvm.functions.Function1;

/** Hooks on a job. */
public final class JobHooks {
    private JobHooks() {
    }

    /** Registers handler for the job's cancellation (onCancelling) and returns the handle that removes it. */
    public static Disposable invokeOnCompletion(JobHandle job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(handler);
    }
}
