/*
 * Frame for SuspendingTask.execute. It keeps the value handed over, the label bits and the result
 * the frame is resumed with.
 */
package unnamed;

public final class SuspendingTaskContinuation extends BaseContinuation {
    public ResultCollector collector;
    public SourceFlow flow;
    public Object lastResult;
    public int labelBits;
    public final SuspendingTask owner;
    public Object savedValue;
    public Object stateX;
    public Object stateY;

    public SuspendingTaskContinuation(SuspendingTask owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // 0x80000000 is the top bit. execute sees it, clears it and returns lastResult rather than
        // suspending again, and the null value is ignored on that path.
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
