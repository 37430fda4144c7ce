/*
 * A plain pair of float dimensions, set once in the constructor and read directly from the public
 * final fields.
 */
package unnamed;

/** A point in pixels (a confetti particle's start, ParticleJitter.resolveSize). */
public final class SizeFloat {
    public final float width;
    public final float height;

    public SizeFloat(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
