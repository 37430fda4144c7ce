/*
 * Per-party emitter state: each party has its own Random and its own counters, so parties never
 * share progress.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Random;

/**
 * A confetti party's emitter: driftX gathers the seconds towards the next particles, driftY the
 * ms emitted so far; density says how, scale is the pixel density.
 */
public final class ParticleJitter {
    public final ScaleConfig density;
    public final float scale;
    public final Random random;
    public float driftX;
    public float driftY;

    public ParticleJitter(ScaleConfig density, float scale, Random random) {
        this.density = density;
        this.scale = scale;
        this.random = random;
    }

    /** The start point in pixels within the drawing area. */
    public final SizeFloat resolveSize(ShapeBase position, Rect bounds) {
        // Relative positions are fractions of the area: in a 1080 by 1920 area, x 0.5 and y 0.25
        // give (540, 480), while absolute positions are used as pixels.
        if (position.relative) {
            return new SizeFloat((float) (bounds.width() * position.x), (float) (bounds.height() * position.y));
        }
        return new SizeFloat((float) position.x, (float) position.y);
    }

    /** A turning speed: the rotation's speed, varied at random by up to its variance; 0 when turned off. */
    public final float jitter(RotationConfig rotation) {
        if (!rotation.enabled) {
            return 0.0f;
        }
        // nextFloat is in [0, 1), so randomValue is in [-1, 1); speed 2 with variance 0.5 gives a
        // value from 1 up to just under 3.
        float randomValue = random.nextFloat() * 2.0f - 1.0f;
        return rotation.speed + rotation.speed * rotation.variance * randomValue;
    }

    /** Emitting is over once the duration (if any) has passed. */
    public final boolean isFinished() {
        // A duration of 0 or less means emitting never finishes; with 3000, the emitter is done
        // once driftY reaches 3000.
        return density.duration > 0L && driftY >= density.duration;
    }
}
