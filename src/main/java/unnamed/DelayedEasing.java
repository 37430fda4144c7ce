/*
 * Interpolates a float from a start to an end value after a fixed delay, shaping progress with an
 * easing curve. lerpAtTime gives the value at a time in nanoseconds, and lerpOverTime estimates
 * velocity from two lerpAtTime samples one millisecond apart. toTicks gives delay plus duration in
 * nanoseconds, and lerp returns the velocity at that total time.
 */
package unnamed;

public final class DelayedEasing implements Interpolator2 {
    public final int delayMs;
    public final EasingCurve easing;
    public final int durationMs;

    public DelayedEasing(int i, int i2, EasingCurve easingAdapter) {
        this.durationMs = i;
        this.delayMs = i2;
        this.easing = easingAdapter;
    }

    @Override
    public final float lerp(float f, float f2, float f3) {
        return lerpOverTime(toTicks(f, f2, f3), f, f2, f3);
    }

    @Override
    public final float lerpAtTime(long timeNanos, float v1, float v2, float v3) {
        long playTimeMillis = ColorComposerKt.clampPlayTime((timeNanos / (long) 1_000_000) - this.delayMs, this.durationMs);
        int i = this.durationMs;
        // A zero duration yields fraction 1, jumping straight to the end value; with duration 300
        // and a clamped play time of 150 the fraction is 0.5.
        float f = i == 0 ? 1.0F : ((float) playTimeMillis) / ((float) i);
        float q = this.easing.transform(ColorComposerKt.coerceIn(f, 0.0F, 1.0F));
        BinaryPair converter = VectorConverters.FloatConverter;
        // An eased fraction of 0 gives v1 and 1 gives v2.
        return (q * v2) + ((1 - q) * v1);
    }

    @Override
    public final float lerpOverTime(long timeNanos, float f, float f2, float f3) {
        long playTimeMillis = ColorComposerKt.clampPlayTime((timeNanos / (long) 1_000_000) - this.delayMs, this.durationMs);
        if (playTimeMillis < 0) {
            return 0.0F;
        }
        if (playTimeMillis == 0) {
            return f3;
        }
        // Velocity per second from the value change over the last millisecond
        float previous = lerpAtTime((playTimeMillis + this.delayMs - 1) * ((long) 1_000_000), f, f2, f3);
        return (lerpAtTime((playTimeMillis + this.delayMs) * ((long) 1_000_000), f, f2, f3) - previous) * 1000.0F;
    }

    @Override
    public final TimeMapping vectorize(BinaryPair converter) {
        return new VectorizedFloatSpec(this);
    }

    @Override
    public final long toTicks(float f, float f2, float f3) {
        // A delay of 100 and a duration of 300 give 400,000,000 nanoseconds.
        return (this.delayMs + this.durationMs) * ((long) 1000000);
    }
}
