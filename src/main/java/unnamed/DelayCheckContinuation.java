/*
 * Suspend lambda that returns -1 once the resolved count plus one reaches limit and 0 otherwise,
 * wrapped in a LongResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayCheckContinuation extends SuspendLambdaBase implements Function2 {
    public final int limit;

    public DelayCheckContinuation(int limit, Continuation continuation) {
        super(2, continuation);
        this.limit = limit;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation si = (Continuation) p2;
        // Each call builds a new instance bound to the given continuation before running it.
        return new DelayCheckContinuation(limit, si).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new DelayCheckContinuation(limit, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Example: limit 3 with count 2 gives 3 >= 3, so -1; count 1 gives 2, so 0.
        long initialDelay = RangeMath.resolve(completion).count + 1 >= limit ? -1L : 0L;
        return new LongResult(initialDelay);
    }
}
