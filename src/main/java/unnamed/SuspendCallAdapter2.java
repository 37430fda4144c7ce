/*
 * Suspending lambda that awaits a ColorStore and returns what the await yields. invoke builds a
 * fresh instance bound to the given continuation and starts it. invokeSuspend is a state machine
 * driven by label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendCallAdapter2 extends SuspendLambdaBase implements Function2 {
    public final ColorStore source;
    public int label;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCallAdapter2) create(obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaitResult;
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            final ColorStore flow = this.source;
            // label is set to 1 before awaiting, so when a suspended call resumes, its result
            // arrives in the label 1 branch.
            this.label = 1;
            awaitResult = ColorStore.await(flow, this);
            // The suspension marker is returned unchanged, telling the caller the coroutine has
            // paused.
            if (awaitResult == suspendState) {
                return suspendState;
            }
        } else if (i == 1) {
            CoroutineUtils.throwOnFailure(obj);
            awaitResult = obj;
        } else {
            // Any label other than 0 and 1 is an illegal state.
            throw new IllegalStateException(EncodedStrings.decode(-43167450553521L));
        }
        return awaitResult;
    }

    public SuspendCallAdapter2(ColorStore colorStore, Continuation2 continuation) {
        super(2, continuation);
        this.source = colorStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SuspendCallAdapter2(this.source, continuation);
    }
}
