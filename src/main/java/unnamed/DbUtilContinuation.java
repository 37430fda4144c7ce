/*
 * Continuation for DbUtil.runSuspend: resume stores the result, marks the call as resumed, and
 * re-enters runSuspend with this same object.
 */
package unnamed;

public final class DbUtilContinuation extends AbstractContinuation {
    public Exception exception;
    public Object result;
    public int state;

    public DbUtilContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override // unnamed.AbstractContinuation
    public final Object resume(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return DbUtil.runSuspend(null, this);
    }
}
