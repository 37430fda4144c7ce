/*
 * Continuation frame for the collector's suspending run. It keeps the resumed result, plus slots
 * for an owner and a scope.
 */
package unnamed;

public final class CoroutineState
    extends AbstractContinuation {

    public int state;
    public Object result;
    public final FlowTransformCollector delegate;
    public SuspendAction owner;
    public Object scope;

    public CoroutineState(
        FlowTransformCollector collector,
        Continuation2 continuation
    ) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed and re-enters run with a null first argument and this frame.
        this.state |= Integer.MIN_VALUE;
        return delegate.run(null, this);
    }
}
