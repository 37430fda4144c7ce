/*
 * Mutable state of one particle, changed in place on each frame; the constructor only stores
 * values, and all motion happens in the update step.
 */
package unnamed;

/**
 * One confetti particle in flight (ParticleUpdateContinuation kind 2 moves it each frame). Gravity
 * (acceleration, divided by the mass in spread) adds to velocity, which adds to force (the speed,
 * slowed by drag); position moves by force, scaled to the pixel density in rotationSpeed. Once its
 * time to live (startTime, ms) is up it fades out (looping) or vanishes. progress is its turn in
 * degrees (rotation a frame), size its flip width (friction a frame, back to startSize below 0),
 * elapsed the flip scale, age the colour with the alpha; visible while inside the drawing area.
 */
public final class Particle {
    public final Vector2 position;
    public final int color;
    public final float startSize;
    public final float spread;
    public final Marker19 easing;
    public long startTime;
    public final boolean looping;
    /**
     * Positive y points down the screen, so this fixed 0.02 a frame is a downward pull.
     */
    public final Vector2 acceleration = new Vector2(0.0f, 0.02f);
    /**
     * Velocity starts at rest; the particle's first movement comes from the force passed in.
     */
    public final Vector2 velocity = new Vector2(0.0f, 0.0f);
    public final Vector2 force;
    public final float drag;
    public final float friction;
    public final float rotation;
    public final float rotationSpeed;
    public float elapsed;
    /**
     * Both age and alpha start at 255, fully opaque.
     */
    public int age = 255;
    public float progress;
    public float size;
    public int alpha = 255;
    public boolean visible = true;

    public Particle(Vector2 position, int color, float width, float mass, Marker19 shape, long lifespan, boolean fadeOut, Vector2 velocity,
            float damping, float rotationSpeed3D, float rotationSpeed2D, float pixelDensity) {
        // Each argument is stored under the field the update step reads; width fills both
        // startSize and size, so the flip starts at full width.
        this.position = position;
        this.color = color;
        this.startSize = width;
        this.size = width;
        this.spread = mass;
        this.easing = shape;
        // Of the constructor's values, only startTime can change after construction, so the
        // remaining time can be updated.
        this.startTime = lifespan;
        this.looping = fadeOut;
        this.force = velocity;
        this.drag = damping;
        this.friction = rotationSpeed3D;
        this.rotation = rotationSpeed2D;
        this.rotationSpeed = pixelDensity;
    }
}
