/*
 * Holds a long duration and a float interval, stored as given without range checks.
 */
package unnamed;

/**
 * How a confetti party emits (PartyConfig.emitter): for duration ms (0: without end), one particle
 * every interval seconds.
 */
public final class ScaleConfig {
    public final long duration;
    public final float interval;

    public ScaleConfig(long duration, float interval) {
        this.duration = duration;
        this.interval = interval;
    }
}
