/*
 * execute is a hand-written suspend state machine. On its first call it saves startTime and the
 * owner's resource in a SuspendingContinuation, stores that frame in waiting and suspends. When
 * the frame is resumed, execute runs again, closes the resource and then returns the resumed
 * result or throws its failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns execute, a suspend function that holds a resource open while it waits, then closes it. */
public class Suspender {
    public final AutoCloseable resource;
    /** The frame that execute waits in. */
    public SuspendingContinuation waiting;

    public Suspender(AutoCloseable resource) {
        this.resource = resource;
    }

    public static Object execute(Suspender owner, long startTime, BaseContinuation completion) {
        SuspendingContinuation frame;
        // A frame with its top state bit set is this function's own frame being resumed, and
        // clearing the bit leaves state 1. Any other continuation belongs to the caller and gets a
        // new frame.
        if (completion instanceof SuspendingContinuation
                && (((SuspendingContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(owner, completion);
        }
        if (frame.state == 0) {
            frame.startTime = startTime;
            frame.closeable = owner.resource;
            frame.state = 1;
            owner.waiting = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Closing comes before the result check, so the resource is closed even when the resumed
        // result is a failure. A close failure is thrown instead of the result.
        try {
            frame.closeable.close();
        } catch (Exception e) {
            throw Suspender.<RuntimeException>sneakyThrow(e);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable itself, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
