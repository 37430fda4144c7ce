/*
 * Saved state for a suspendable ThemeRepository method: the fields keep its locals and step
 * between suspensions, and invokeSuspend re-enters the method with the delivered result.
 */
package unnamed;

public final class ContinuationState5 extends AbstractContinuation {
   public Object input;
   public final ThemeRepository owner;
   public ThemeRepository continuation;
   public Object savedState;
   public Object savedResult;
   public RefreshMutex node;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Only the sign bit is set; the lower bits of label are left unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.suspendContinuation(this);
   }

   public ContinuationState5(ThemeRepository repository, Continuation2 continuation) {
      super(continuation);
      this.owner = repository;
   }
}
