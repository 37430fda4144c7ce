/*
 * Continuation frame for FlowTransformer.runSuspend. On resume it stores the result, sets the sign
 * bit of label, and calls runSuspend again with itself so that call can tell a resumption from a
 * first entry.
 */
package unnamed;

public final class CollectContinuation extends AbstractContinuation {
    public final FlowTransformer transformer;
    public SuspendAction action;
    public Object value;
    public int label;

    public CollectContinuation(FlowTransformer flowTransformer, Continuation2 continuation2) {
        super(continuation2);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transformer.runSuspend(null, this);
    }
}
