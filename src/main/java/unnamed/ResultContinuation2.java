/*
 * Continuation that, when resumed, records the result and re-enters
 * BillingManager.connectBillingClient with itself.
 */
package unnamed;

public final class ResultContinuation2 extends AbstractContinuation {

    public Object result;
    public int resultState;
    public final BillingManager owner;
    public BillingManager delegate;
    public Invocable2 continuation;


    public ResultContinuation2(BillingManager owner, Continuation2 continuation)
    {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets only the sign bit, leaving the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;

        return owner.connectBillingClient(null, this);
    }
}
