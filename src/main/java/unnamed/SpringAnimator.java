package unnamed;

/**
 * Animator that supports spring dynamics.
 */
public final class SpringAnimator {
    /** Final position of the spring when it stops oscillating. Must be set before animating. */
    public float finalPosition = 1;

    /**
     * Controls the speed of the oscillations. Higher values mean faster oscillations.
     */
    public double naturalFrequency = Math.sqrt(50);

    /**
     * Control the dampening of the oscillations. Values less than 1 create bouncy springs,
     * greater than 1 don't oscillate.
     */
    public float dampingRatio = 1;

    /** Whether the frequencies and roots below have already been computed. */
    public boolean initialized;
    /**
     * Computed once when initialized is first set; the spring parameters are read after that, so
     * later changes to dampingRatio or naturalFrequency take no effect until initialized is
     * cleared.
     */
    public double dampedFrequency;
    public double fastRoot;
    public double slowRoot;

    /** Returns the position in the high 32 bits and the velocity in the low 32 bits, both as float bits. */
    public final long getPositionAndVelocity(float currentPosition, float velocity, long time) {
        if (!initialized) {
            // Float.MAX_VALUE is treated as the "unset" value for finalPosition.
            if (finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException(
                        "Error: Final position of the spring must be set before the animation starts");
            }
            // Overdamped roots are -ζω ± ω√(ζ²-1); with ζ=2 and ω=1 they are about -0.27 and
            // -3.73.
            if (dampingRatio > 1) { // Over damped
                double p = dampingRatio;
                double r1 = p * p;
                double r2 = 1;

                double r3 = Math.sqrt(r1 - r2);
                double n = naturalFrequency;
                fastRoot = -p * n + r3 * n;
                slowRoot = -p * n - r3 * n;
            } else if (dampingRatio >= 0
                    && dampingRatio < 1) { // Under damped
                double p = naturalFrequency;
                double dampingRatio = this.dampingRatio;
                // ωd = ω√(1-ζ²); with ω=√50 and ζ=0.6 this gives about 5.66. A negative damping
                // ratio leaves every root unset.
                dampedFrequency = p * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            initialized = true;
        }
        // The motion is solved relative to the resting point, so the displacement decays toward
        // zero.
        float displacement = currentPosition - finalPosition;
        // The time is taken in milliseconds and converted to seconds for the exponentials.
        double time_s = time / 1000d;
        double coef;
        double position;
        if (dampingRatio > 1) { // Over damped
            // The coefficients are chosen so that pos equals displacement and vel equals velocity
            // at t=0.
            double r1 = displacement - ((displacement * slowRoot - velocity)
                    / (slowRoot - fastRoot));
            double r2 = ((displacement * slowRoot - velocity) / (slowRoot
                    - fastRoot));
            double pos = r1 * Math.exp(slowRoot * time_s)
                    + r2 * Math.exp(fastRoot * time_s);
            double vel = r1 * slowRoot * Math.exp(slowRoot * time_s)
                    + r2 * fastRoot * Math.exp(fastRoot * time_s);
            coef = vel;
            position = pos;
        } else if (dampingRatio == 1) { // Critically damped
            double r1 = displacement;
            // Critically damped form (A + Bt)e^(-ωt), with B chosen so the starting velocity
            // matches.
            double r2 = (velocity + naturalFrequency * displacement);
            double pos = (r1 + r2 * time_s) * Math.exp(-naturalFrequency * time_s);
            double vel =
                    (r1 + r2 * time_s) * (-naturalFrequency) * Math.exp(
                            -naturalFrequency * time_s)
                            + Math.exp(-naturalFrequency * time_s) * r2;
            coef = vel;
            position = pos;
        } else { // Under damped
            // A sine coefficient of (ζω·x0 + v0)/ωd makes the starting velocity match; ωd must be
            // nonzero here.
            double r1 = (1 / dampedFrequency
                    * (dampingRatio * naturalFrequency * displacement
                    + velocity));
            double pos =
                    Math.exp(-(dampingRatio * naturalFrequency * time_s)) * (
                            displacement
                                    * Math.cos(dampedFrequency * time_s)
                                    + r1 * Math.sin(dampedFrequency * time_s));
            double vel = -naturalFrequency * pos * dampingRatio
                    + Math.exp(-naturalFrequency * dampingRatio * time_s) * (
                    -dampedFrequency * displacement * Math.sin(
                            dampedFrequency * time_s)
                            + dampedFrequency * r1 * Math.cos(
                            dampedFrequency * time_s));
            coef = vel;
            position = pos;
        }
        // The rest position is added back, turning the relative displacement into an absolute
        // position.
        currentPosition = (float) (position + finalPosition);
        // The velocity bits are masked to 32 bits so that sign extension cannot overwrite the
        // position in the high half.
        return (long) Float.floatToIntBits(currentPosition) << 32 | (Float.floatToIntBits((float) coef) & 0xFFFFFFFFL);
    }
}
