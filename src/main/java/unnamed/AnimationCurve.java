/*
 * Immutable holder of a burst's emission duration; it is always 100 ms, since the constructor
 * takes no argument.
 */
package unnamed;

/** The emission of a confetti burst (as Konfetti's Emitter): particles are sent for 100 ms. */
public final class AnimationCurve {
    public final long durationMs;

    public AnimationCurve() {
        this.durationMs = 100L;
    }
}
