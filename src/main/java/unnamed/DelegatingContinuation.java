/*
 * Resumption state for LambdaDispatcher.emit: on resume it keeps the input as result, sets the
 * label's top bit, and calls emit again with a null value and itself.
 */
package unnamed;

public final class DelegatingContinuation extends AbstractContinuation {
    public final LambdaDispatcher delegate;
    public SuspendAction input;
    public int label;
    public Object result;

    public DelegatingContinuation(LambdaDispatcher delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= 0x80000000;
        Object outcome = this.delegate.emit(null, this);
        return outcome;
    }
}
