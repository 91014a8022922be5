package unnamed;

import kotlin.jvm.functions.Function1;

/** A camera request that has been applied. */
public class SubmissionJob implements PendingSubmission {
    private final Throwable failure;

    public SubmissionJob(Throwable failure) {
        this.failure = failure;
    }

    /** The request is applied when submitted: handler hears at once, with the failure if any. */
    public void invokeOnCompletion(Function1 handler) {
        handler.invoke(failure);
    }
}
