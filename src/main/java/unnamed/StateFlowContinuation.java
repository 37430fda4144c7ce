package unnamed;

public final class StateFlowContinuation extends AbstractContinuation {
    public final LambdaDispatcher this$0;
    public Object value;
    public int label;

    public StateFlowContinuation(LambdaDispatcher stateFlow, Continuation2 continuation) {
        super(continuation);
        this.this$0 = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleInt(0, this);
    }
}
