package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns runSuspend, a suspend function that runs on a receiver and waits for the outcome. */
public class SuspendSource {
    /** The values of the caller that the run keeps. */
    public final ArrayStore callerContext = new ArrayStore();
    /** The frame that runSuspend waits in, holding its receiver. */
    public SuspendContinuation3 waiting;

    public static Object runSuspend(SuspendSource coroutine, Object receiver, BaseContinuation completion) {
        SuspendContinuation3 frame;
        if (completion instanceof SuspendContinuation3
                && (((SuspendContinuation3) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation3) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation3(coroutine, completion);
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
