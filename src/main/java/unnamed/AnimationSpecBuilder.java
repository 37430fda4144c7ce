/*
 * Emission settings of a burst, with a mutable timeStep from which the particle count is derived.
 */
package unnamed;

/**
 * How a confetti burst emits (as Konfetti's EmitterConfig): its emission, and the share of the
 * emission time between two particles; a time step of 1/30 sends 30 particles.
 */
public final class AnimationSpecBuilder {
    public final AnimationCurve curve;
    public float timeStep = 1.0f;

    public AnimationSpecBuilder(AnimationCurve curve) {
        this.curve = curve;
    }

    /** The number of particles of the burst. */
    public final int count() {
        // Rounds the reciprocal, with a floor of one: timeStep 1/30 gives 30, while timeStep 3
        // gives round(0.33) = 0, which is raised to 1.
        return Math.max(1, Math.round(1.0f / timeStep));
    }
}
