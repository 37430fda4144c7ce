/*
 * Continuation frame for SuspendFunction2.invoke. On resume it stores the result, sets the sign
 * bit of label, and calls invoke again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends AbstractContinuation {
    public final SuspendFunction2 function;
    public Object result;
    public int label;

    public SuspendingContinuation(SuspendFunction2 suspendFunction2, Continuation2 continuation2) {
        super(continuation2);
        this.function = suspendFunction2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
