/*
 * A two-argument suspend lambda whose body passes its input to throwOnFailure and returns Unit.
 * invoke ignores its first argument and runs a new instance bound to the continuation built from
 * the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NoopSuspendFunction extends SuspendLambdaBase implements Function2 {
    @Override
    public final Object invoke(final Object null1, final Object null2) {
        return (new NoopSuspendFunction(Continuation2.of(null2)).invokeSuspend(Unit.INSTANCE));
    }

    public NoopSuspendFunction(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object null1, Continuation2 null2) {
        return new NoopSuspendFunction(null2);
    }

    @Override
    public final Object invokeSuspend(Object null1) {
        CoroutineUtils.throwOnFailure(null1);
        return Unit.INSTANCE;
    }
}
