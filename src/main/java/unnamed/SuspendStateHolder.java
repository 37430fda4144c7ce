/*
 * Continuation for CoroutineUtils.suspendCall: it saves the resumed result, sets the sign bit of
 * label and re-enters that call with itself.
 */
package unnamed;

public final class SuspendStateHolder extends AbstractContinuation {
    public Holder3 sourceState;
    public Object result;
    public int label;

    public SuspendStateHolder(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.suspendCall(null, null, this);
    }
}
