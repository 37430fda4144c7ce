/*
 * Continuation for a suspend call on its owner. On resume it stores the result, sets the sign bit
 * of state, and calls owner.invoke again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation4 extends AbstractContinuation {
    public final ContinuationOwner owner;
    public Object result;
    public int state;

    public ResumeContinuation4(ContinuationOwner continuationOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuationOwner;
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
