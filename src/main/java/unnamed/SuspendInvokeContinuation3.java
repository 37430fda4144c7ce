/*
 * Continuation for BillingManager.isEntitled that keeps a saved manager, a flag and the result
 * across suspension.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends AbstractContinuation {
    public BillingManager savedManager;
    public Object result;
    public boolean savedFlag;
    public int label;
    public final BillingManager this_with;

    public SuspendInvokeContinuation3(BillingManager $this, Continuation2 this_with2) {
        super(this_with2);
        this.this_with = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume; isEntitled is then re-entered with false
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this_with.isEntitled(false, this);
    }
}
