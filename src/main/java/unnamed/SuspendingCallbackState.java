/*
 * Continuation for CallbackSource.call: when resumed, it keeps the result in value, sets the sign
 * bit of stateFlags, and re-enters call with null and this object.
 */
package unnamed;

public final class SuspendingCallbackState extends AbstractContinuation {
    public Object value;
    public int stateFlags;
    public final CallbackSource owner;

    public SuspendingCallbackState(final CallbackSource owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
