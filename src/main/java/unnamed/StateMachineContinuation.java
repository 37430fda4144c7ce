/*
 * Continuation that carries reloadService's state in result, label and input. When resumed, it
 * sets label's sign bit and re-enters reloadService(false, this).
 */
package unnamed;

public final class StateMachineContinuation extends AbstractContinuation {
   public Object result;
   public int label;
   public Object input;
   public final ThemeServiceConnection owner;

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return this.owner.reloadService(false, this);
   }

   public StateMachineContinuation(ThemeServiceConnection owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }
}
