package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public final SuspendSource coroutine;
   public ArrayStore callerContext;
   public Object receiver;
   public SuspendSource scope;
   public Object result;
   public int label;

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendSource.runSuspend(this.coroutine, null, this);
   }

   public SuspendContinuation3(final SuspendSource coroutine, final BaseContinuation baseContinuation) {
      super(baseContinuation);
      this.coroutine = coroutine;
   }
}
