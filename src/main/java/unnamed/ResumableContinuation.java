/*
 * Continuation used to resume a suspending AnimationUtils.runSuspending call. invokeSuspend stores
 * the resumed result, sets the sign bit of label and re-enters runSuspending with this object.
 */
package unnamed;

public final class ResumableContinuation extends AbstractContinuation {
    public SuspendTarget target;
    public Object result;
    public int label;

    public ResumableContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is Kotlin's marker that this continuation is being resumed rather than
        // passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return AnimationUtils.runSuspending(null, null, this);
    }
}
