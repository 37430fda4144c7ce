/*
 * Animates a value of any type by converting it to an AnimationVector through store, keeping
 * position, velocity and frame time in one AnimationState. snapTo and animateTo both run their
 * work as MutatorMutex mutations at default priority, so starting one cancels a mutation still
 * running. Optional bounds live in currentLower and currentUpper; while they are still the
 * infinite vectors built in the constructor, clampToBounds returns values unchanged. getValue
 * reads the snapshot-backed valueState while currentValue reads the AnimationState, so these are
 * two separate stores.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVector {
    public final TwoWayConverter store;
    public final Object key;

    /**
     * Long.MIN_VALUE for both the last frame and finish times marks them unspecified; stop writes
     * the same value back.
     */
    public final AnimationState frameClock;

    public final MutableState isRunning;
    /**
     * Snapshot state, so composition re-reads it on change; structural equality means setting an
     * equal value does not notify.
     */
    public final MutableState valueState;

    public final MutatorMutex mutatorMutex;
    public final SpringSpec spring;

    public final AnimationVector lowerBound;
    public final AnimationVector upperBound;
    public AnimationVector currentLower;
    public AnimationVector currentUpper;

    public AnimatedVector(Object initialValue, TwoWayConverter store, Object key) {
        this.store = store;
        this.key = key;

        this.frameClock = new AnimationState(store, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.isRunning = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());

        this.mutatorMutex = new MutatorMutex();

        // Default spec for animateTo: damping ratio 1 gives no overshoot, stiffness is 1500, and
        // key serves as the visibility threshold.
        this.spring = new SpringSpec(1.0F, 1500.0F, key);

        // Infinite in every component, so these mean no bound; currentLower and currentUpper start
        // as these very objects, which is what clampToBounds compares against.
        this.lowerBound = createVector(initialValue, Float.NEGATIVE_INFINITY);
        this.upperBound = createVector(initialValue, Float.POSITIVE_INFINITY);
        this.currentLower = lowerBound;
        this.currentUpper = upperBound;
    }

    // Vector shaped like the value, with every component set to defaultValue.
    public final AnimationVector createVector(Object initialValue, float defaultValue) {
        // The converted vector only supplies the size; each component is overwritten, so a
        // two-component value with NEGATIVE_INFINITY yields (-inf, -inf).
        AnimationVector vector = (AnimationVector) store.getConvertToVector().invoke(initialValue);
        int length = vector.getSize$animation_core_release();
        for (int i = 0; i < length; i++) {
            vector.set$animation_core_release(i, defaultValue);
        }
        return vector;
    }

    public final Object getValue() {
        return valueState.getValue();
    }

    public final Object snapTo(Object targetValue, Continuation continuation) {
        MutatorMutex mutex = this.mutatorMutex;
        CollectorContinuation block = new CollectorContinuation(this, targetValue, null);
        Objects.requireNonNull(mutex);
        Object result = mutex.mutate(MutatePriority.Default, block, continuation);
        // Unit when the mutation finished without suspending, otherwise the suspension marker so
        // the caller suspends.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    // Bits of defaultMask select the default for the matching argument.
    public static Object animateTo(AnimatedVector animatedVector, Object targetValue, AnimationSpec animationSpec, Function1 block, Continuation continuation, int defaultMask) {
        // Example: mask 14 sets bits 2, 4 and 8, giving the spring spec, the velocity currently
        // held in frameClock and no per-frame block.
        if ((defaultMask & 2) != 0) {
            animationSpec = animatedVector.spring;
        }

        Object initialVelocity;
        if ((defaultMask & 4) != 0) {
            initialVelocity = animatedVector.store.getConvertFromVector().invoke(animatedVector.frameClock.getVelocityVector());
        } else {
            initialVelocity = null;
        }

        if ((defaultMask & 8) != 0) {
            block = null;
        }

        // Starts from the AnimationState value, not from valueState.
        Object startValue = animatedVector.currentValue();
        TwoWayConverter converter = animatedVector.store;
        TargetBasedAnimation animation = new TargetBasedAnimation(animationSpec, converter, startValue, targetValue, (AnimationVector) converter.getConvertToVector().invoke(initialVelocity));
        long startTime = animatedVector.frameClock.getLastFrameTimeNanos();
        MutatorMutex mutex = animatedVector.mutatorMutex;
        AnimateToBody task = new AnimateToBody(animatedVector, initialVelocity, animation, startTime, block, null);
        Objects.requireNonNull(mutex);
        // Returns the mutation result as is, unlike snapTo, which maps completion to Unit.
        return mutex.mutate(MutatePriority.Default, task, continuation);
    }

    public static final void stop(AnimatedVector animatedVector) {
        AnimationState clock = animatedVector.frameClock;
        // Clears velocity and frame time on the shared AnimationState and flags the animation as
        // not running; mutatorMutex is not touched, so a running mutation is not cancelled here.
        clock.getVelocityVector().reset$animation_core_release();
        clock.setLastFrameTimeNanos$animation_core_release(0x8000000000000000L);
        animatedVector.isRunning.setValue(Boolean.FALSE);
    }

    public final Object currentValue() {
        return this.frameClock.getValue();
    }

    // Clamps each component of the value into the current bounds when bounds are set.
    public static final Object clampToBounds(AnimatedVector animatedVector, Object value) {
        // Skips all work while both bounds are still the infinite defaults.
        if (!Intrinsics.areEqual(animatedVector.currentLower, animatedVector.lowerBound) || !Intrinsics.areEqual(animatedVector.currentUpper, animatedVector.upperBound)) {
            AnimationVector vector = (AnimationVector) animatedVector.store.getConvertToVector().invoke(value);
            int length = vector.getSize$animation_core_release();
            boolean clamped = false;
            for (int i = 0; i < length; i++) {
                // Only out-of-range components change: with bounds 0..10, a component of 12
                // becomes 10 and one of 5 stays.
                if (vector.get$animation_core_release(i) < animatedVector.currentLower.get$animation_core_release(i) || vector.get$animation_core_release(i) > animatedVector.currentUpper.get$animation_core_release(i)) {
                    vector.set$animation_core_release(i, RangesKt.coerceIn(vector.get$animation_core_release(i), animatedVector.currentLower.get$animation_core_release(i), animatedVector.currentUpper.get$animation_core_release(i)));
                    clamped = true;
                }
            }

            // When nothing was clamped, the caller's original object is returned with no
            // reconversion.
            if (clamped) {
                value = animatedVector.store.getConvertFromVector().invoke(vector);
            }
        }

        return value;
    }
}
