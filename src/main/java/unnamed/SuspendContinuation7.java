/*
 * Continuation frame for ThresholdFilter.run. On resume it stores the result, sets the sign bit of
 * label, and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends AbstractContinuation {
    public Emitter emitter;
    public Object result;
    public int label;
    public ThresholdFilter owner;
    public final ThresholdFilter filter;

    public SuspendContinuation7(ThresholdFilter thresholdFilter, Continuation2 continuation2) {
        super(continuation2);
        this.filter = thresholdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.filter.run(null, this);
    }
}
