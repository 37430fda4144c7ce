/*
 * Continuation that, when resumed, stores the result, sets the sign bit of flags and re-enters
 * delegate.acquire with itself, leaving the other fields for acquire to use.
 */
package unnamed;

public final class ResultContinuation3 extends AbstractContinuation {
    public final ConcurrencyLimiter delegate;
    public ConcurrencyLimiter state;
    public DataKey context2;
    public RefreshMutex receiver;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.acquire(null, this);
    }

    public ResultContinuation3(ConcurrencyLimiter repositoryImpl, Continuation2 continuation) {
        super(continuation);
        this.delegate = repositoryImpl;
    }
}
