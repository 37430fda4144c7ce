/*
 * Animates between a fixed initial and target value: both are converted to vectors with the type
 * converter's first function, and the spec's TimeMapping supplies duration, values and velocities
 * from those vectors. Duration and end velocity are computed once in the constructor, and
 * per-frame vectors are turned back into values with the converter's second function. At or after
 * the duration, the target value and the stored end velocity are returned.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class TargetAnimation implements Animation {
    public final long durationNanos;
    public final TimeMapping timeMapping;
    public final BinaryPair typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialVector;
    public final AnimationVector targetVector;
    public final AnimationVector velocityVector;
    public final AnimationVector endVelocity;

    public TargetAnimation(TimingSpec tUk, BinaryPair typeConverter, Object t, Object t2, AnimationVector animationVector) {
        TimeMapping e = tUk.createTimeMapping(typeConverter);
        this.timeMapping = e;
        this.typeConverter = typeConverter;
        this.initialValue = t;
        this.targetValue = t2;
        this.initialVector = (AnimationVector) typeConverter.first.invoke(t);
        this.targetVector = (AnimationVector) typeConverter.first.invoke(t2);
        AnimationVector copy = animationVector != null ? AnimationUtils.copy(animationVector) : null;
        // Without a given initial velocity, newVector() on a fresh conversion of the initial value
        // is used; a given one goes through AnimationUtils.copy.
        this.velocityVector = copy == null ? ((AnimationVector) typeConverter.first.invoke(t)).newVector() : copy;
        this.durationNanos = this.timeMapping.getDurationNanos(this.initialVector, this.targetVector, this.velocityVector);
        this.endVelocity = this.timeMapping.getEndVelocity(this.initialVector, this.targetVector, this.velocityVector);
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return getTargetValue();
        }
        return this.typeConverter.second.invoke(this.timeMapping.getValueFromNanos(playTimeNanos, this.initialVector, this.targetVector, this.velocityVector));
    }

    @Override
    public final AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        return !isFinishedFromNanos(playTimeNanos) ? this.timeMapping.getVelocityFromNanos(playTimeNanos, this.initialVector, this.targetVector, this.velocityVector) : this.endVelocity;
    }

    @Override
    public final String toString() {
        StringBuilder f = StringBuilders.newBuilder("TargetBasedAnimation: ");
        f.append(this.initialValue);
        f.append(" -> ");
        f.append(this.targetValue);
        f.append(',');
        f.append("initial velocity: ");
        f.append(this.velocityVector);
        f.append(", ");
        f.append("duration: ");
        // Integer division to milliseconds drops the fraction, e.g. 250,999,999 ns prints as 250
        // ms.
        f.append(getDurationNanos() / 1000000L);
        f.append(" ms");
        return f.toString();
    }

    @Override
    public final boolean isFinishedFromNanos(long playTimeNanos) {
        // The >= makes the end time itself count as finished, e.g. with a duration of 300,000,000
        // ns a play time of exactly that returns targetValue rather than an interpolated value.
        return playTimeNanos >= getDurationNanos();
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final BinaryPair getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final boolean isInfinite() {
        return this.timeMapping.isInfinite();
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValue;
    }
}
