/*
 * Continuation that resumes CoroutineRunner2.runSuspended: it stores the result, sets the sign bit
 * of label, and calls back into the runner, passing itself.
 */
package unnamed;

public final class SuspendContinuation12 extends AbstractContinuation {
   public Object result;
   public int label;
   public final CoroutineRunner2 this$0;

   public SuspendContinuation12(CoroutineRunner2 runner, Continuation2 completion) {
      super(completion);
      this.this$0 = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSuspended(null, this);
   }
}
