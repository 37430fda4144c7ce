/*
 * Lets an animation spec be written as two methods, valueAt and velocityAt, while Compose keeps
 * calling its standard entry points. getEndValue derives the final value from valueAt at the
 * spec's own duration, so implementations supply valueAt, velocityAt and getDurationNanos.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * Compose's VectorizedAnimationSpec under the names this code uses: the animated vector and its
 * velocity at a play time in nanoseconds, from the initial value, target value and initial
 * velocity. Compose's own getValueFromNanos / getVelocityFromNanos hand on to valueAt /
 * velocityAt, so a TimeMapping also runs inside Compose's animations.
 */
public interface TimeMapping extends VectorizedAnimationSpec<AnimationVector> {

    /**
     * Returns the vector at playTimeNanos for the given endpoints and starting velocity; the
     * defaults below send every value query from Compose here.
     */
    AnimationVector valueAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * Takes the same arguments in the same order as valueAt and must agree with it, since both are
     * sampled at the same play times.
     */
    AnimationVector velocityAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * The value reached at the end, that is at getDurationNanos.
     */
    default AnimationVector getEndValue(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Samples valueAt at the full duration; a 300 ms spec, for example, is evaluated at
        // 300_000_000 ns.
        return valueAt(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Implementations need not override this; changing valueAt changes what Compose animates.
        return valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Velocity queries from Compose are routed to velocityAt in the same way.
        return velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
