/*
 * Holds the state of a suspended AsyncOperations.execute call. On resume it stores the result,
 * sets the sign bit of state, and calls execute again with this continuation.
 */
package unnamed;

// Continuation state for AsyncOperations.execute.
public final class AsyncOperationsContinuation extends BaseContinuation {
    public final AsyncOperations owner;
    public String savedKey;
    public Object result;
    public int state;

    public AsyncOperationsContinuation(AsyncOperations owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return AsyncOperations.execute(owner, null, false, this);
    }
}
