/*
 * Continuation for AdbConnector.connectWithFallback. Resuming records the result and re-enters
 * that method with this object.
 */
package unnamed;

public final class SuspendContinuation2 extends AbstractContinuation {
    public kotlinx.coroutines.sync.Mutex coroutineState;
    public final AdbConnector owner;
    public Object result;
    public int label;
    public AdbConnector outerCall;

    public SuspendContinuation2(AdbConnector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry; this is the only change to label here.
        this.label |= 0x80000000;
        return this.owner.connectWithFallback(this);
    }
}
