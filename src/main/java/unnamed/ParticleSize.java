/*
 * The three presets differ only in width (6, 8 and 10 dp); all share mass 5 with variance 0.2, so
 * a particle's mass runs from 5 up to 6.
 */
package unnamed;

/**
 * A confetti size (PartyConfig.size): the width in dp, and the mass with its random variance (a
 * particle's mass is mass plus up to variance times mass).
 */
public final class ParticleSize {
    public static final ParticleSize SMALL = new ParticleSize(6.0f, 5.0f, 0.2f);
    public static final ParticleSize MEDIUM = new ParticleSize(8.0f, 5.0f, 0.2f);
    public static final ParticleSize LARGE = new ParticleSize(10.0f, 5.0f, 0.2f);

    public final float base;
    public final float offset;
    public final float variance;

    public ParticleSize(float base, float offset, float variance) {
        this.base = base;
        this.offset = offset;
        this.variance = variance;
    }
}
