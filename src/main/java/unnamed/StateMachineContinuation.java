/*
 * Continuation that stores the value it is resumed with and then re-enters its owner
 * StateMachine's process method, passing itself.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final StateMachine owner;

    public StateMachineContinuation(StateMachine owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits, so label 2 becomes -2147483646 before
        // process reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
