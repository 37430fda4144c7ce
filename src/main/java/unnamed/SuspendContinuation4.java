/*
 * Saves the result and the locals of a suspended onBroadcastReceived call on ThemeServiceBase, and
 * resumes that call when invokeSuspend runs.
 */
package unnamed;

public final class SuspendContinuation4 extends AbstractContinuation {
   public int context;
   public Object result;
   public final ThemeServiceBase coroutine;
   public ThemeServiceBase owner;
   public kotlinx.coroutines.sync.Mutex frame;
   public ChangeFlag state;

   public SuspendContinuation4(ThemeServiceBase coroutin, Continuation2 completion) {
      super(completion);
      this.coroutine = coroutin;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of context to mark this call as a resumption, then re-enters with a null
      // first argument.
      this.context |= -2147483648;
      return this.coroutine.onBroadcastReceived(null, this);
   }
}
