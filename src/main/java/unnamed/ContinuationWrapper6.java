/*
 * Saves BillingManager.refreshPurchases' progress between suspensions and calls back into it with
 * itself when resumed.
 */
package unnamed;

import java.util.List;

public final class ContinuationWrapper6 extends AbstractContinuation {
   public BillingManager current;
	public Object result;
   public List collected;
   public int state;
   public final BillingManager owner;

   @Override
	public final Object invokeSuspend(Object result) {
      this.result = result;
      // Each resume sets the sign bit of state and keeps its low bits.
      this.state |= Integer.MIN_VALUE;
      return this.owner.refreshPurchases(this);
   }

   public ContinuationWrapper6(BillingManager owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }
}
