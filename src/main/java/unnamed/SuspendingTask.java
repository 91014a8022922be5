package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns execute, a suspend function that hands a value over and waits for the outcome. */
public class SuspendingTask {
    /** The frame that execute waits in, holding the value handed over. */
    public SuspendingTaskContinuation waiting;

    public Object execute(Object value, BaseContinuation completion) {
        SuspendingTaskContinuation frame;
        if (completion instanceof SuspendingTaskContinuation
                && (((SuspendingTaskContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingTaskContinuation) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingTaskContinuation(this, completion);
        }
        if (frame.labelBits == 0) {
            frame.savedValue = value;
            frame.labelBits = 1;
            waiting = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.lastResult);
        return frame.lastResult;
    }
}
