/*
 * Continuation for FlowSource.call that stores the resumed result in value, ORs Integer.MIN_VALUE
 * into stateFlags, and then calls owner.call again with null and itself.
 */
package unnamed;

public final class SuspendingFlowState extends AbstractContinuation {
    public Object value;
    public int stateFlags;
    public final FlowSource owner;

    public SuspendingFlowState(final FlowSource owner, final Continuation2 continuation2) {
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
