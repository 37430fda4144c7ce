/*
 * Immutable rotation settings. The no-argument constructor gives enabled true, speed 1, variance
 * 0.5, multiplier2D 8 and multiplier3D 1.5.
 */
package unnamed;

/**
 * How confetti turn (PartyConfig.rotation): a speed varied at random by up to variance of itself,
 * times multiplier2D for the turn in the plane and multiplier3D for the flip.
 */
public final class RotationConfig {
    public final boolean enabled;
    public final float speed;
    public final float variance;
    public final float multiplier2D;
    public final float multiplier3D;

    public RotationConfig() {
        this(true, 1.0f, 0.5f, 8.0f, 1.5f);
    }

    /**
     * Values are stored as given, with no range checks, and all fields are final, so a config
     * never changes after construction.
     */
    public RotationConfig(boolean enabled, float speed, float variance, float multiplier2D, float multiplier3D) {
        this.enabled = enabled;
        this.speed = speed;
        this.variance = variance;
        this.multiplier2D = multiplier2D;
        this.multiplier3D = multiplier3D;
    }
}
