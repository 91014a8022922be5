package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns runSuspend, a suspend function that runs on a receiver and waits for the outcome. */
public class SuspendSource {
    /** The values of the caller that the run keeps. */
    public final ArrayStore callerContext = new ArrayStore();
    /** The frame that runSuspend waits in, holding its receiver. */
    public SuspendSourceContinuation waiting;

    public static Object runSuspend(SuspendSource coroutine, Object receiver, BaseContinuation completion) {
        SuspendSourceContinuation frame;
        if (completion instanceof SuspendSourceContinuation
                && (((SuspendSourceContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendSourceContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendSourceContinuation(coroutine, completion);
        }
        if (frame.label == 0) {
            frame.receiver = receiver;
            frame.scope = coroutine;
            frame.callerContext = coroutine.callerContext;
            frame.label = 1;
            coroutine.waiting = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
