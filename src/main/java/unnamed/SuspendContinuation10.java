/*
 * Saves ThemeServiceHandler.awaitReloadJob's resume value, flow, job and label, and re-enters it
 * with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation10 extends AbstractContinuation {
   public Object result;
   public ThemeServiceBase flow;
   public kotlinx.coroutines.Job job;
   public int label;
   public final ThemeServiceHandler owner;

   @Override
	public final Object invokeSuspend(Object result) {
      this.result = result;
      // Each resume sets the label's sign bit and keeps its low bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitReloadJob(null, this);
   }

   public SuspendContinuation10(ThemeServiceHandler owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }
}
