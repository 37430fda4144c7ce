/*
 * Continuation for a suspended emit on a TakeWhileCollector. On resume it stores the incoming
 * value and re-enters emit with itself, so the collector's state machine continues from stateBits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends AbstractContinuation {
    public final TakeWhileCollector function;
    public TakeWhileCollector pendingFunction;
    public Object result;
    public int stateBits;
    public Object savedArgument;

    public SuspendContinuation(TakeWhileCollector function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedArgument = obj;
        // flags the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }
}
