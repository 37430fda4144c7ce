/*
 * Continuation state for a suspended receive on an InputChannel.
 */
package unnamed;

public final class SuspendContinuation8 extends AbstractContinuation {
    
    public final InputChannel owner;
    public Object result;
    public int label;
    
    public SuspendContinuation8(InputChannel inputChannel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = inputChannel;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets label's sign bit and calls receive again with this
        // continuation. A COROUTINE_SUSPENDED result is returned as is, and anything else is
        // wrapped in WrappedResult.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        
        Object objectA = this.owner.receive(this);
        
        return ( objectA == SuspendState.COROUTINE_SUSPENDED
                ? objectA : new WrappedResult(objectA) );
    }
    
}
