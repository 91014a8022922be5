/*
 * Frame for SuspendSource.runSuspend. It keeps the label, the saved receiver, the scope and the
 * caller context, and the result the frame is resumed with.
 */
package unnamed;

public final class SuspendSourceContinuation extends BaseContinuation {
   public final SuspendSource coroutine;
   public ArrayStore callerContext;
   public Object receiver;
   public SuspendSource scope;
   public Object result;
   public int label;

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit tells runSuspend to reuse this frame and take its resumed path, where
      // the bit is cleared. The null receiver is ignored there.
      this.label |= Integer.MIN_VALUE;
      return SuspendSource.runSuspend(this.coroutine, null, this);
   }

   public SuspendSourceContinuation(final SuspendSource coroutine, final BaseContinuation baseContinuation) {
      super(baseContinuation);
      this.coroutine = coroutine;
   }
}
