/*
 * Suspension frame for PurchaseResultHandler.handlePurchase. On resume it stores the result in
 * sink, sets the sign bit of state, and re-enters handlePurchase with itself and a null first
 * argument.
 */
package unnamed;

public final class ResumeCallback extends AbstractContinuation {
    public Object sink;
    public PurchaseResultHandler handler;
    public int state;
    public final PurchaseResultHandler owner;

    public ResumeCallback(PurchaseResultHandler purchaseResultHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = purchaseResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sink = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handlePurchase(null, this);
    }
}
