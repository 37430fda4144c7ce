/*
 * Immutable values taken for one draw, so drawing reads fixed numbers while the live particle
 * keeps changing; none of the fields changes after construction.
 */
package unnamed;

/**
 * One confetti particle as drawn in a frame: its place, size, colour (with the alpha in it),
 * rotation, flip scale, shape and alpha.
 */
public final class ParticleSnapshot {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final int color;
    public final float rotation;
    public final float scaleX;
    public final Marker19 shape;
    public final int alpha;

    public ParticleSnapshot(float x, float y, float width, float height, int color, float rotation, float scaleX, Marker19 shape, int alpha) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.shape = shape;
        this.alpha = alpha;
    }
}
