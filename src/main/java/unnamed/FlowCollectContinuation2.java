/*
 * Resumes a suspended ChainedFlowCollector.collect. invokeSuspend stores the result, sets the sign
 * bit of label, and calls collect again with a null first argument and this continuation; in the
 * Kotlin coroutine convention, that bit marks a resumption rather than a fresh call.
 */
package unnamed;

public final class FlowCollectContinuation2 extends AbstractContinuation {
    public FlowSink I$0;
    public int label;
    public Object result;
    public final ChainedFlowCollector this$0;
    public ChainedFlowCollector upstream;

    public FlowCollectContinuation2(ChainedFlowCollector chainedFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = chainedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
