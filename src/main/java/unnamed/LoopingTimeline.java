/*
 * Turns a finite timeline into an endless one by folding each play time back into a single period
 * before asking the base mapping for values and velocities. The period is the base's start offset
 * plus its duration, and the offset shifts every play time forward; both are scaled by 1,000,000.
 * Mode 1 restarts each cycle, while any other mode plays odd cycles backwards.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class LoopingTimeline implements TimeMapping {

    public final TimelineSource base;
    public final int mode;
    public final long period;
    public final long offset;

    public LoopingTimeline(TimelineSource base, int mode, long offset) {
        this.base = base;
        this.mode = mode;
        this.period = (base.getStartOffset() + base.getDuration()) * 1_000_000L;
        this.offset = offset * 1_000_000L;
    }

    /**
     * Example with period 1000 and offset 0: play time 2500 is cycle 2, which is even, giving 500.
     * Play time 1500 is cycle 1, so unless mode is 1 it gives 2000 - 1500 = 500, running
     * backwards. Any shifted time at or below zero maps to 0.
     */
    public final long loopTime(long playTime) {
        long shifted = playTime + this.offset;
        if (shifted <= 0L) {
            return 0L;
        }
        long loop = shifted / this.period;
        return this.mode == 1 || loop % 2L == 0L
            ? shifted - this.period * loop
            : (loop + 1L) * this.period - shifted;
    }

    @Override
    public final AnimationVector valueAt(long playTime,
                                         AnimationVector startValue,
                                         AnimationVector endValue,
                                         AnimationVector startVelocity) {
        TimeMapping mapping = this.base;
        long loopedTime = loopTime(playTime);
        // Once the shifted time passes the first period, the base receives a value computed at
        // period minus offset in place of startVelocity.
        AnimationVector carryVelocity = playTime + this.offset > this.period
            ? valueAt(this.period - this.offset, startValue, startVelocity, endValue)
            : startVelocity;
        return mapping.valueAt(loopedTime, startValue, endValue, carryVelocity);
    }

    @Override
    public final AnimationVector velocityAt(long playTime,
                                            AnimationVector startValue,
                                            AnimationVector endValue,
                                            AnimationVector startVelocity) {
        TimeMapping mapping = this.base;
        long loopedTime = loopTime(playTime);
        AnimationVector carryVelocity = playTime + this.offset > this.period
            ? valueAt(this.period - this.offset, startValue, startVelocity, endValue)
            : startVelocity;
        return mapping.velocityAt(loopedTime, startValue, endValue, carryVelocity);
    }

    @Override
    public final AnimationVector getEndValue(AnimationVector initialValue,
                                             AnimationVector targetValue,
                                             AnimationVector initialVelocity) {
        // getDurationNanos always returns Long.MAX_VALUE, so the end value is read at that play
        // time after loopTime folds it.
        long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
        return valueAt(durationNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue,
                                       AnimationVector targetValue,
                                       AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }
}
