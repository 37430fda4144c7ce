/*
 * Continuation frame for a suspending LambdaDispatcher.emit call; on resume it stores the result,
 * flags the high bit of label and calls emit again with itself.
 */
package unnamed;

public final class LambdaDispatcherContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final LambdaDispatcher dispatcher;

    public LambdaDispatcherContinuation(LambdaDispatcher lambdaDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = lambdaDispatcher;
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
