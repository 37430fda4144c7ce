/*
 * A continuation frame for a suspending call on SuspendDelegate. It keeps the resumed result,
 * flags the label, and calls owner.resume with itself, so the delegate can continue from its saved
 * state.
 */
package unnamed;

public final class SuspendRestartState extends AbstractContinuation {
    public Object result;
    public int label;
    public SuspendDelegate delegate;
    public EventChannel completion2;
    public final SuspendDelegate owner;

    public SuspendRestartState(SuspendDelegate owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // High bit marks this state as resumed before re-entering the delegate.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
