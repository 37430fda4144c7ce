/*
 * Continuation frame for a suspending CoroutineUtils.runAction call; source, action, flag and
 * label keep its state across suspension. On resume it stores the result, sets the label's sign
 * bit and re-enters runAction with this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends AbstractContinuation {
    public Object result;
    public boolean flag;
    public ValueSource source;
    public SuspendAction action;
    public int label;

    public SuspendCallContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runAction(null, null, false, this);
    }
}
