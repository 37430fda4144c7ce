/*
 * Interpolates between two packed ARGB colors for Android property animations, using one shared
 * instance. evaluate unboxes both values and delegates to evaluateColor. evaluateColor splits each
 * color into four channels, interpolates each channel with StringBuilders.interpolate, and packs
 * the rounded channels back into one int.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * Shared instance; evaluateColor reads no fields, so one object can serve every animation.
     */
    public static final ArgbEvaluator instance;

    static {
        instance = new ArgbEvaluator();
    }

    // Blends the color channels in linear space (gamma 2.2) and encodes the result again.
    public final Integer evaluateColor(float fraction, Integer startValue, Integer endValue) {
        int intValue = startValue.intValue();
        // Shifting and then masking with 0xFF yields 0..255 even when the sign bit is set. Alpha
        // stays linear, and only the color channels are raised to 2.2, so a channel of 128 becomes
        // 0.502^2.2 ≈ 0.220.
        float startA = ((float) (intValue >> 24 & 0xFF)) / 255.0f;
        float startR = (float) Math.pow(((float) (intValue >> 16 & 0xFF)) / 255.0f, 2.2);
        float startG = (float) Math.pow(((float) (intValue >> 8 & 0xFF)) / 255.0f, 2.2);
        float startB = (float) Math.pow(((float) (intValue & 0xFF)) / 255.0f, 2.2);
        int intValue2 = endValue.intValue();
        float endA = ((float) (intValue2 >> 24 & 0xFF)) / 255.0f;
        float endR = (float) Math.pow(((float) (intValue2 >> 16 & 0xFF)) / 255.0f, 2.2);
        float endG = (float) Math.pow(((float) (intValue2 >> 8 & 0xFF)) / 255.0f, 2.2);
        float endB = (float) Math.pow(((float) (intValue2 & 0xFF)) / 255.0f, 2.2);
        float a = StringBuilders.interpolate(endA, startA, fraction, startA);
        float r = StringBuilders.interpolate(endR, startR, fraction, startR);
        float g = StringBuilders.interpolate(endG, startG, fraction, startG);
        float b = StringBuilders.interpolate(endB, startB, fraction, startB);
        // The exponent is 1/2.2, which undoes the decoding, so 0.220 returns to about 128 before
        // rounding.
        float red = (float) Math.pow(r, 0.45454545454545453) * 255.0f;
        float green = (float) Math.pow(g, 0.45454545454545453) * 255.0f;
        float blue = (float) Math.pow(b, 0.45454545454545453) * 255.0f;
        int alphaBits = Math.round(a * 255.0f) << 24;
        int colorBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | colorBits;
    }

    @Override  // android.animation.TypeEvaluator
    public final Object evaluate(float arg1, Object arg2, Object arg3) {
        // Both values must be Integers, or the casts throw ClassCastException.
        return this.evaluateColor(arg1, ((Integer) arg2), ((Integer) arg3));
    }
}
