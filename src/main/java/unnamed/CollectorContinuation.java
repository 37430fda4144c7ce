/*
 * A suspend lambda body that snaps an AnimatedVector to a target value. invoke builds a fresh
 * instance bound to a continuation made from p1 and runs invokeSuspend at once. invokeSuspend
 * stops the vector, clamps the stored argument to the vector's bounds, and writes that one clamped
 * value into both the frame clock and the value state.
 */
package unnamed;

public final class CollectorContinuation extends SuspendLambdaBase implements EventChannel {
    public final AnimatedVector frame;
    public final Object argument;

    @Override
    public final Object invoke(Object p1) {
        CollectorContinuation continuation = new CollectorContinuation(frame, argument, Continuation2.of(p1));
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed previous result is rethrown here, before any state is touched.
        CoroutineUtils.throwOnFailure($result);
        AnimatedVector.stop(frame);
        Object clamped = AnimatedVector.clampToBounds(frame, argument);
        frame.frameClock.setValue$animation_core_release(clamped);
        frame.valueState.setValue(clamped);
        return Unit.INSTANCE;
    }

    public CollectorContinuation(AnimatedVector frame, Object argument, Continuation2 continuation) {
        super(1, continuation);
        this.frame = frame;
        this.argument = argument;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new CollectorContinuation(frame, argument, completion);
    }
}
