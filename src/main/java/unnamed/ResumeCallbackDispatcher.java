package unnamed;

/**
 * Keeps the resumed result and state so owner.emit can be re-entered with this object.
 */
public final class ResumeCallbackDispatcher extends AbstractContinuation {
    public Object result;
    public int state;
    public final LambdaDispatcher owner;

    public ResumeCallbackDispatcher(LambdaDispatcher dispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before calling owner.emit with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
