/*
 * Keeps suspended-call state. invokeSuspend stores its value, sets the sign bit of labelBits, then
 * hands this object to CoroutineSupport.execute.
 */
package unnamed;

public final class SuspendState2 extends AbstractContinuation {
    public Object result;
    public int labelBits;
    public Phase job;
    public RunContext context;
    public boolean started;

    public SuspendState2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineSupport.execute(null, null, false, this);
    }
}
