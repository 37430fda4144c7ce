/*
 * A suspend-function continuation that, when resumed, stores the result, sets the sign bit of
 * label and calls the delegate's execute again with 0L and itself. seed and owner are not used in
 * this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LongResumeContinuation extends AbstractContinuation {
    public long seed;
    public Object result;
    public SuspendTask owner;
    public int label;
    public final SuspendTask delegate;

    public LongResumeContinuation(SuspendTask delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the label as resumed without disturbing its low bits.
        // For example, a label of 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.execute(0L, this);
    }
}
