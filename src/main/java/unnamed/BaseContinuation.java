package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The frame of a suspended call. Resuming it re-enters the call through invokeSuspend; when the
 * call finishes, its result (or a Result.Failure) resumes the caller's frame, up to the first
 * frame that has no caller.
 */
public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void resumeWith(Object result) {
        BaseContinuation current = this;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Result.Failure(e);
            }
            if (current.completion == null) {
                return;
            }
            current = current.completion;
            result = outcome;
        }
    }
}
