/*
 * Suspend lambda of two arguments whose body sets the shared ResettableState's count to zero and
 * completes with Unit. invoke builds a new instance holding the same state and the caller's
 * continuation and runs its body at once, while create builds the same instance without running
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResetStateContinuation extends SuspendLambdaBase implements Function2 {
    public final ResettableState state;

    public ResetStateContinuation(ResettableState resettableState, Continuation2 continuation) {
        super(2, continuation);
        this.state = resettableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (SuspendAction)object;
        object2 = Continuation2.of(object2);
        object2 = new ResetStateContinuation(this.state, Continuation2.of(object2)).invokeSuspend(Unit.INSTANCE);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        object = this.state;
        ((ResettableState)object).count = 0;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new ResetStateContinuation(this.state, continuation);
    }
}
