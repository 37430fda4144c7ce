/*
 * Suspend lambda of two arguments whose body returns whether its integer argument is greater than
 * zero; e.g. 3 gives true, and 0 or -1 give false.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends SuspendLambdaBase implements Function2 {
    public int value;

    @Override
    public final Continuation create(Object input, Continuation completion) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(completion);
        continuation.value = ((Number) input).intValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        return ((PositiveCheckContinuation) this.create(((Number) input).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return this.value > 0;
    }

    public PositiveCheckContinuation(Continuation completion) {
        super(2, completion);
    }
}
