package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns process, a suspend function that waits for its next input and returns it. */
public class StateMachine {
    /** The frame that process waits in; resuming it hands the input in. */
    public BaseContinuation waiting;

    public Object process(BaseContinuation completion) {
        StateMachineContinuation frame;
        if (completion instanceof StateMachineContinuation
                && (((StateMachineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            waiting = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
