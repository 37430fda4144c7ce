/*
 * Continuation frame for SuspendWorker.perform. It keeps a label, saved state and the latest
 * result, and on resumption calls perform again with placeholder arguments and this frame.
 */
package unnamed;

public final class OwnerContinuation extends AbstractContinuation {
    public final SuspendWorker owner;
    public int label;
    public StateSnapshot stateHolder;
    public SuspendWorker helper;
    public Object result;

    public OwnerContinuation(SuspendWorker owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.perform(null, null, 0, 0.0f, this);
    }
}
