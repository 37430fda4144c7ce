/*
 * A hand-written coroutine state machine: label records the suspension point the body resumes at,
 * and each resume with the last step's result continues from there. create and invoke each build a
 * fresh instance with label 0, so every restart of the effect begins again with the snap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The text cursor's blink effect (AdbStatusContent mode 0's LaunchedEffect, restarted on each
 * text or selection change): the cursor is shown at once (alpha snapped to 1), then its alpha
 * animates to 0.
 */
public final class FloatStateEffect extends SuspendLambdaBase implements Function2 {
    /**
     * 0 before the snap, 1 after it, 2 after the animation; any other value is a resume without a
     * start and throws.
     */
    public int label;
    public final AnimatedVector alpha;

    public FloatStateEffect(AnimatedVector alpha, Continuation2 completion) {
        super(2, completion);
        this.alpha = alpha;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FloatStateEffect(alpha, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new FloatStateEffect(alpha, Continuation2.of(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                // Set before the call so that, if snapTo suspends, the resume lands in case 1 and
                // starts the animation.
                this.label = 1;
                if (alpha.snapTo(1.0F, this) == suspended) {
                    return suspended;
                }
                // fall through: the snap finished without suspending
            case 1:
                // When the snap suspended, this is the resumed snap's outcome, and a failure is
                // thrown before any animation starts.
                CoroutineUtils.throwOnFailure(result);
                // Set first so that a suspended animation resumes in case 2, which only checks the
                // outcome.
                this.label = 2;
                if (AnimatedVector.animateTo(alpha, 0.0F, MotionDefaults.defaultSpec, null, this, 12) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
