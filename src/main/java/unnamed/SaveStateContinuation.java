/*
 * Three-argument suspend lambda that, given a velocity, launches a DelayedValueCoroutine on the
 * scope owner's coroutine scope with the saved State and that velocity. invoke builds a fresh
 * instance for each call, stores the packed velocity on it and runs its body at once. The caller
 * therefore gets Unit back without waiting for the launched work.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class SaveStateContinuation extends SuspendLambdaBase implements Function3 {
    public final ValueHolder scopeHolder;
    /**
     * invoke sets this on the fresh instance before invokeSuspend reads it.
     */
    public long velocity;
    public final State saveAction;

    public SaveStateContinuation(ValueHolder valueHolder, State animatedState2, Continuation2 continuation) {
        super(3, continuation);
        this.scopeHolder = valueHolder;
        this.saveAction = animatedState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument carries the velocity as one packed long; the first argument is not
        // read.
        long packedValue = ((VelocityVector) obj2).packedValue;
        Continuation2 continuation = Continuation2.of(obj3);
        SaveStateContinuation saveStateContinuation = new SaveStateContinuation(this.scopeHolder, this.saveAction, continuation);
        saveStateContinuation.velocity = packedValue;
        Unit unit = Unit.INSTANCE;
        saveStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before doing any work if the resumed value is a failure result.
        CoroutineUtils.throwOnFailure(obj);
        long velocity = this.velocity;
        Closeables.launch(((ScopeOwner) this.scopeHolder.getValue()).getCoroutineScope(), null, 0, new DelayedValueCoroutine(this.saveAction, velocity, null), 3);
        return Unit.INSTANCE;
    }
}
