/*
 * Continuation frame for ExceptionRecordingCollector.collect, bound to one collector at
 * construction. On resume it keeps the result, sets the label's sign bit and re-enters collect
 * with a null first argument and this frame.
 */
package unnamed;

public final class SuspendDelegate extends AbstractContinuation {
    public ExceptionRecordingCollector savedCollector;
    public final ExceptionRecordingCollector collector;
    public Object result;
    public int label;

    public SuspendDelegate(ExceptionRecordingCollector exceptionRecordingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = exceptionRecordingCollector;
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
