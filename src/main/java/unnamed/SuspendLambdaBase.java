package unnamed;

/** A suspending lambda (Kotlin's SuspendLambda): each call runs a fresh copy made by create. */
public abstract class SuspendLambdaBase extends BaseContinuation {
    public final int arity;

    public SuspendLambdaBase(int arity, BaseContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A fresh copy of the lambda for one call, with its receiver and completion. */
    public abstract BaseContinuation create(Object value, BaseContinuation completion);
}
