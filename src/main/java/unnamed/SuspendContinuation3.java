/*
 * Continuation frame for StateFlowCollector.run. It stores the resumed result, sets its label's
 * sign bit and calls run again with this frame. It also keeps a delegate collector and a Holder3
 * as saved state.
 */
package unnamed;

public final class SuspendContinuation3 extends AbstractContinuation {
    public final StateFlowCollector invoker;
    public int label;
    public StateFlowCollector delegate;
    public Object result;
    public Holder3 stateHolder;

    public SuspendContinuation3(StateFlowCollector invoker, Continuation2 continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return invoker.run(null, this);
    }
}
