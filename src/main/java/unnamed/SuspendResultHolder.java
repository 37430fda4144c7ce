package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation frame that stores the resumed result, sets the top bit of label, and calls
 * CoroutineSupport.awaitResult again with itself.
 */
public final class SuspendResultHolder extends AbstractContinuation {
    public CoroutineContext this$0;
    public Object result;
    public int label;

    public SuspendResultHolder(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.awaitResult(null, this);
    }
}
