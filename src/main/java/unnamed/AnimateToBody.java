/*
 * Runs one animateTo pass of an AnimatedVector as a resumable coroutine body. The first entry
 * primes the shared frame clock with the start velocity and target, then animates a copy of that
 * state. On every frame, onFrame syncs the frame clock, clamps the value to bounds and reports to
 * the optional block. A resumption after suspension only checks for failure, and both a normal end
 * and a cancellation stop the vector.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationResult;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TargetBasedAnimation;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The body AnimatedVector.animateTo runs under its mutex (Animatable.runAnimation): it sets the
 * start velocity and the target, runs the animation frame by frame on a copy of the state, keeps
 * each frame's value within the bounds (a clamped frame ends the animation), and ends with the
 * result and its reason. A cancelled run ends the animation too.
 */
public final class AnimateToBody extends SuspendLambdaBase implements Function1 {
    public int label;
    public final AnimatedVector vector;
    public final Object initialVelocity;
    public final TargetBasedAnimation animation;
    public final long startTime;
    public final Function1 block;
    /**
     * The copy the animation actually drives; its final value and velocity form the returned
     * result.
     */
    public AnimationState endState;
    /**
     * Set by onFrame when a frame had to be clamped, which makes the result's reason BoundReached
     * instead of Finished.
     */
    public boolean clampingNeeded;

    public AnimateToBody(AnimatedVector vector, Object initialVelocity, TargetBasedAnimation animation, long startTime, Function1 block, Continuation2 completion) {
        super(1, completion);
        this.vector = vector;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTime = startTime;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new AnimateToBody(vector, initialVelocity, animation, startTime, block, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invoke builds a fresh body, so the label starts at 0 and the run always begins at
        // the setup step.
        return new AnimateToBody(vector, initialVelocity, animation, startTime, block, Continuation2.of(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (this.label == 0) {
                CoroutineUtils.throwOnFailure(result);
                AnimationState state = vector.frameClock;
                state.setVelocityVector$animation_core_release((AnimationVector) vector.store.getConvertToVector().invoke(initialVelocity));
                vector.valueState.setValue(animation.getTargetValue());
                vector.isRunning.setValue(Boolean.TRUE);
                // Copies the value, a separate velocity vector and the last frame time, so frames
                // written to endState do not alias the frame clock's own vector.
                endState = AnimationStateKt.copy(state, state.getValue(), AnimationVectorsKt.copy(state.getVelocityVector()), state.getLastFrameTimeNanos(),
                        Long.MIN_VALUE, state.isRunning());
                // Set before animate is called so that, if it suspends, the resumption takes the
                // label-1 branch instead of repeating the setup.
                this.label = 1;
                if (SuspendAnimationKt.animate(endState, animation, startTime, (Function1) this::onFrame, this) == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                CoroutineUtils.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // A cancelled run goes through the same stop as a finished one before the cancellation
            // is rethrown.
            AnimatedVector.stop(vector);
            throw e;
        }
        AnimationEndReason endReason = clampingNeeded ? AnimationEndReason.BoundReached : AnimationEndReason.Finished;
        AnimatedVector.stop(vector);
        return new AnimationResult(endState, endReason);
    }

    /** One frame: the state follows the frame, and a value out of bounds is clamped and ends the run. */
    private Object onFrame(Object frame) {
        AnimationScope scope = (AnimationScope) frame;
        SuspendAnimationKt.updateState(scope, vector.frameClock);
        Object clamped = AnimatedVector.clampToBounds(vector, scope.getValue());
        // Compared by equality, not identity: only a value that clamping actually changed counts
        // as out of bounds.
        if (!CoroutineUtils.areEqual(clamped, scope.getValue())) {
            vector.frameClock.setValue$animation_core_release(clamped);
            // endState gets the clamped value too, so the returned result reports the bound rather
            // than the overshoot.
            endState.setValue$animation_core_release(clamped);
            if (block != null) {
                block.invoke(vector);
            }
            // The block has already seen the clamped frame when the animation is cancelled here.
            scope.cancelAnimation();
            clampingNeeded = true;
        } else if (block != null) {
            block.invoke(vector);
        }
        return Unit.INSTANCE;
    }
}
