/*
 * Runs a decay (fling) animation over vector-converted values. The constructor converts the
 * initial value through the converter and asks the decay spec for a target. It sets the duration
 * to the longest fling across components and captures an end velocity. Before that duration,
 * getValueAt and getVelocityAt compute per-component position and velocity; from then on they
 * return the stored target and end velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class VectorizedAnimation implements TimedAnimation {
    public final VectorizedDecaySpec stateHolder;
    public final BinaryPair converter;
    public final Object initialValue;
    public final AnimationVector initialVector;
    public final AnimationVector initialVelocity;
    public final Object targetValue;
    public final long durationNanos;
    public final AnimationVector endVelocity;

    public VectorizedAnimation(ScrollConfig scrollConfig, BinaryPair binaryPair, Object obj, AnimationVector animationVector) {
        // The spec's valueVector and velocityVector are scratch vectors created on first use and
        // reused by later calls.
        this.stateHolder = new VectorizedDecaySpec(scrollConfig.decaySpec);
        this.converter = binaryPair;
        this.initialValue = obj;
        // converter.first maps a value to a vector and converter.second maps back, as the target
        // computation below does.
        this.initialVector = (AnimationVector) binaryPair.first.invoke(obj);
        this.initialVelocity = AnimationUtils.copy(animationVector);
        this.targetValue = this.converter.second.invoke(this.stateHolder.targetVector(this.initialVector, animationVector));
        int i = 0;
        if (this.stateHolder.velocityVector == null) {
            this.stateHolder.velocityVector = this.initialVector.newVector();
        }
        AnimationVector velocityVector = this.stateHolder.velocityVector;
        int size = velocityVector.getSize();
        long maxDuration = 0;
        // The longest component sets the duration, so components lasting 300 ms and 500 ms give
        // 500,000,000 nanoseconds.
        for (int i2 = 0; i2 < size; i2++) {
            this.initialVector.get(i2);
            // Fling duration in milliseconds, converted to nanoseconds
            maxDuration = Math.max(maxDuration, (long) (Math.exp(((SplineDecaySpec) this.stateHolder.floatDecaySpec).flingCalculator.splineDeceleration(animationVector.get(i2)) / (FlingConstants.FLING_FRICTION - 1.0d)) * 1000.0d) * 1000000L);
        }
        this.durationNanos = maxDuration;
        // Velocity is sampled at the computed end time and kept for queries after the animation
        // finishes.
        this.endVelocity = AnimationUtils.copy(this.stateHolder.velocityAt(maxDuration, this.initialVector, animationVector));
        int endSize = this.endVelocity.getSize();
        while (i < endSize) {
            AnimationVector animationVector2 = this.endVelocity;
            float value = animationVector2.get(i);
            // Bounds of -0.0 and 0.0 pin each stored end-velocity component to zero.
            animationVector2.set(i, ColorComposerKt.coerceIn(value, -0.0f, 0.0f));
            i++;
        }
    }

    @Override
    public final Object getValueAt(long playTimeNanos) {
        // Once the animation is finished, the exact target is returned rather than a spline
        // sample.
        if (!isFinishedAt(playTimeNanos)) {
            EventChannel eventChannel = this.converter.second;
            VectorizedDecaySpec spec = this.stateHolder;
            AnimationVector animationVector = this.initialVector;
            AnimationVector animationVector2 = this.initialVelocity;
            if (spec.valueVector == null) {
                spec.valueVector = animationVector.newVector();
            }
            int size = spec.valueVector.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector valueVector = spec.valueVector;
                float start = animationVector.get(i);
                float velocity = animationVector2.get(i);
                SplineDecaySpec splineSpec = (SplineDecaySpec) spec.floatDecaySpec;
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingInfo flingInfo = splineSpec.flingCalculator.flingInfo(velocity);
                long duration = flingInfo.duration;
                // This is the fraction of the fling elapsed: 100 ms into a 400 ms fling gives
                // 0.25, and a zero duration counts as complete.
                float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
                float distance = flingInfo.distance;
                // The velocity's sign sets the direction, and the distance scaled by the spline
                // coefficient gives the offset from start.
                valueVector.set(i, Math.signum(flingInfo.initialVelocity) * distance * FlingSpline.INSTANCE.flingPosition(fraction).distanceCoefficient + start);
            }
            // The shared scratch vector is converted back into a value.
            return eventChannel.invoke(spec.valueVector);
        }
        return this.targetValue;
    }

    @Override
    public final AnimationVector getVelocityAt(long playTimeNanos) {
        // After finishing, the stored end velocity is returned instead of being sampled.
        return !isFinishedAt(playTimeNanos) ? this.stateHolder.velocityAt(playTimeNanos, this.initialVector, this.initialVelocity) : this.endVelocity;
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValue;
    }

    @Override
    public final boolean isFinishedAt(long playTimeNanos) {
        // A zero duration counts as finished from time zero.
        return playTimeNanos >= getDurationNanos();
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final BinaryPair getConverter() {
        return this.converter;
    }
}
