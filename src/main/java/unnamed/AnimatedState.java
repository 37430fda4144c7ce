/*
 * Drives one animated value through observable state holders: the stored target, the AnimationSpec
 * and the active TargetAnimation. advance samples that animation at a play time into currentValue
 * and lastVector. animateTo and updateInitialAndTarget store a new target and spec, then rebuild
 * the TargetAnimation through updateTarget. The rebuilt animation starts from the given initial
 * value with lastVector as its starting velocity. When the owning TransitionScope is seeking, each
 * rebuild re-samples every animation in that scope at the scope's play time before clearing the
 * pending flag.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.ListIterator;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;

public final class AnimatedState implements State {
    public final BinaryPair converter;
    /**
     * Value reported by getValue; after construction only advance writes it.
     */
    public final MutableStateHolder currentValue;
    public final MutableStateHolder frameTime;
    public final MutableStateHolder hasStarted;
    /**
     * Fallback spring spec that updateTarget uses when asked for a finite spec and the stored spec
     * is not a FiniteSpec. Its second argument is the threshold value built in the constructor, or
     * null.
     */
    public final FiniteSpec initialVector;
    public final MutableStateHolder isRunningState;
    /**
     * Velocity from the latest advance, or the constructor's vector before that; every rebuilt
     * TargetAnimation takes it as its starting velocity.
     */
    public AnimationVector lastVector;
    public final TransitionScope scope;
    public final MutableStateHolder transitionState;
    /**
     * Holds the target value; getStartValue returns this holder's content.
     */
    public final MutableStateHolder valueState;
    /**
     * Holds the AnimationSpec that getSpec returns.
     */
    public final MutableStateHolder velocityState;

    public AnimatedState(
        final TransitionScope scope,
        final Object obj,
        final AnimationVector animationVector,
        final BinaryPair binaryPair
    ) {
        this.scope = scope;
        converter = binaryPair;
        valueState = (MutableStateHolder) ComposableFunctions.mutableStateOf(obj);
        velocityState = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            AnimationUtils.springSpec(
                0.0f,
                null,
                7
            )
        );
        // Must follow the valueState and velocityState assignments, because getSpec and
        // getStartValue read them here. Initial and target are both obj, so the first animation
        // begins and ends at obj.
        transitionState = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            new TargetAnimation(
                getSpec(),
                binaryPair,
                obj,
                getStartValue(),
                animationVector
            )
        );
        isRunningState = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            Boolean.TRUE
        );
        frameTime = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            0L
        );
        hasStarted = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            false
        );
        currentValue = (MutableStateHolder) ComposableFunctions.mutableStateOf(
            obj
        );
        lastVector = animationVector;
        // A threshold exists only if the converter has an entry in ConverterRegistry.thresholds;
        // with none, the fallback spec gets null.
        final Float n =
            (Float) ConverterRegistry.thresholds.get(
                binaryPair
            );
        Object p2 = null;
        if (n != null) {
            final float floatValue = n;
            final AnimationVector animationVector2 =
                (AnimationVector) binaryPair.first.invoke(
                    obj
                );
            // Sets every component of obj's vector to the threshold. Example: threshold 0.5 on a
            // two-component vector gives (0.5, 0.5), which second then turns back into a value.
            for (int j = animationVector2.getSize(), i = 0; i < j; ++i) {
                animationVector2.set(
                    i,
                    floatValue
                );
            }
            p2 = binaryPair.second.invoke(animationVector2);
        }
        initialVector = AnimationUtils.springSpec(
            0.0f,
            p2,
            3
        );
    }

    /**
     * Bit mask n fills defaulted arguments: bit 1 replaces value with the current animated value,
     * and bit 2 forces the finite-spec flag to false. Example: n = 1 animates from getValue() and
     * keeps f; n = 2 keeps value and clears f.
     */
    public static void updateTarget$default(
        final AnimatedState animatedState,
        Object value,
        boolean f,
        final int n
    ) {
        if ((n & 0x1) != 0x0) {
            value = animatedState.getValue();
        }
        if ((n & 0x2) != 0x0) {
            f = false;
        }
        animatedState.updateTarget(
            value,
            f
        );
    }

    /**
     * The argument is the new initial value and b asks for a finite spec. The target always comes
     * from valueState.
     */
    private void updateTarget(Object currentValue, boolean b) {
        AnimationSpec animationSpec;
        if (b) {
            // Keeps the stored spec only if it is a FiniteSpec; otherwise it substitutes the
            // spring fallback.
            animationSpec = (getSpec() instanceof FiniteSpec ? getSpec() : initialVector);
        } else {
            animationSpec = getSpec();
        }
        // The parameter is reused for the new animation. Its arguments are spec, converter,
        // initial = argument, target = stored target, and starting velocity = lastVector.
        currentValue = new TargetAnimation(
            animationSpec,
            converter,
            currentValue,
            getStartValue(),
            lastVector
        );
        transitionState.setValue(currentValue);
        final TransitionScope transitionScope = scope;
        // Pending stays true outside seeking. Only the seeking branch below clears it, after every
        // animation has been re-sampled.
        transitionScope.setUpdatePending(true);
        if (transitionScope.isSeeking()) {
            long maxOf = 0L;
            // The scope's list iterator is cast to ScopeIterator, so that list must hand out
            // ScopeIterator instances.
            final ListIterator iterator = transitionScope.animations.listIterator();
            while (true) {
                final ScopeIterator scopeIterator = (ScopeIterator) iterator;
                if (!scopeIterator.hasNext()) {
                    break;
                }
                final AnimatedState animatedState = (AnimatedState) scopeIterator.next();
                maxOf = Math.max(
                    maxOf,
                    animatedState.getTransition().durationNanos
                );
                // Each animation in the scope, this one included, is sampled at the scope's
                // current play time.
                animatedState.advance(
                    transitionScope.playTimeNanos
                );
            }
            transitionScope.setUpdatePending(
                false
            );
        }
    }

    public final void updateInitialAndTarget(final Object initialValue, final Object targetValue, final AnimationSpec spec) {
        valueState.setValue(targetValue);
        velocityState.setValue(spec);
        // If the transition already runs from initialValue to targetValue, it is left untouched
        // even though the spec was just replaced.
        if (CoroutineUtils.areEqual(getTransition().initialValue, initialValue) && CoroutineUtils.areEqual(getTransition().targetValue, targetValue)) {
            return;
        }
        // Mask 2 uses initialValue as given and forces a non-finite rebuild.
        updateTarget$default(this, initialValue, false, 2);
    }

    public final void advance(final long n) {
        currentValue.setValue(
            getTransition().valueAt(n)
        );
        // Saved so a later retarget starts with the velocity at this play time.
        lastVector = getTransition().velocityVectorAt(n);
    }

    public void animateTo(final Object currentValue, final AnimationSpec velocityVector) {
        // Skips only when the target is unchanged and hasStarted is false.
        if (!CoroutineUtils.areEqual(getStartValue(), currentValue) || (boolean) hasStarted.getValue()) {
            valueState.setValue(currentValue);
            velocityState.setValue(velocityVector);
            // Mask 1 starts from the current animated value. The finite-spec flag is true only
            // when isRunningState is false, which holds after the first animateTo, since that call
            // sets it false.
            updateTarget$default(this, null, !isRunning(), 1);
            isRunningState.setValue(false);
            // Records when this retarget happened, in scope time.
            final long e = scope.currentTimeNanos();
            frameTime.setValue(e);
            hasStarted.setValue(false);
        }
    }

    @Override
    public Object getValue() {
        return currentValue.getValue();
    }

    public final AnimationSpec getSpec() {
        return (AnimationSpec) velocityState.getValue();
    }

    public final TargetAnimation getTransition() {
        return (TargetAnimation) transitionState.getValue();
    }

    public final boolean isRunning() {
        return (boolean) isRunningState.getValue();
    }

    public final Object getStartValue() {
        return valueState.getValue();
    }
}
