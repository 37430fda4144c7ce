/*
 * Continuation that resumes owner.collect: it stores the incoming result, sets the high bit of
 * label while keeping its lower bits, then calls collect again with a null first argument and
 * itself.
 */
package unnamed;

public final class SuspendContinuation9 extends AbstractContinuation {
    
    /**
     * The controlling and owning object.
     */
    public final FlowModeOperator owner;
    
    /**
     * The result from the call.
     */
    public Object result;
    
    /**
     * The label.
     */
    public int label;
    
    public FlowTakeWhile frame;
    
    public SuspendContinuation9(final FlowModeOperator owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object _result) {
        result = _result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }

}
