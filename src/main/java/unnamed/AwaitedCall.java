package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.CountDownLatch;

/** The completion of a suspending call that a module waits for: it keeps the call's result. */
public final class AwaitedCall extends BaseContinuation {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;

    public AwaitedCall() {
        super(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        done.countDown();
        return result;
    }

    /** The call's result, once it resumes if it suspended; throws what the call threw. */
    public Object await(Object returned) throws InterruptedException {
        if (returned != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return returned;
        }
        done.await();
        ResultKt.throwOnFailure(result);
        return result;
    }
}
