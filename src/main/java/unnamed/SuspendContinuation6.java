/*
 * Resumption frame for dispatcher.emit. invokeSuspend stores the result, sets the sign bit of
 * stateFlags, then calls emit again with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends AbstractContinuation {
    public final LambdaDispatcher dispatcher;

    public Object result;

    public int stateFlags;

    public SuspendContinuation6(LambdaDispatcher dispatcher, Continuation2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return dispatcher.emit(null, this);
    }
}
