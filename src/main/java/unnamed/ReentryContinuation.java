/*
 * Continuation frame for a suspend call inside IndexedCollector.run. It stores the resumed result
 * and re-enters run with a null value and itself.
 */
package unnamed;

public final class ReentryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final IndexedCollector collector;

    public ReentryContinuation(IndexedCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.run(null, this);
    }
}
