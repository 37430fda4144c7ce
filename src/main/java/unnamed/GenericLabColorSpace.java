/*
 * CIE L*a*b* color space relative to ComposableFunctions.WHITE_POINT. fromXyz and toXyz apply the
 * standard forward and inverse Lab formulas in place on the given array, clamping L to 0..100 and
 * a, b to -128..128.
 */
package unnamed;

public final class GenericLabColorSpace extends ColorSpaceBase {
    public GenericLabColorSpace() {
        super("Generic L*a*b*", ColorModels.LAB, 15);
    }

    @Override
    public final float[] fromXyz(float[] fArr) {
        float f = fArr[0];
        float[] fArr2 = ComposableFunctions.WHITE_POINT;
        float f2 = f / fArr2[0];
        float f3 = fArr[1] / fArr2[1];
        float f4 = fArr[2] / fArr2[2];
        // Each ratio takes a cube root above the small threshold and a straight-line segment at or
        // below it, so tiny or zero ratios stay finite.
        float pow = f2 > 0.008856452f ? (float) Math.pow(f2, 0.33333334f) : (f2 * 7.787037f) + 0.13793103f;
        float pow2 = f3 > 0.008856452f ? (float) Math.pow(f3, 0.33333334f) : (f3 * 7.787037f) + 0.13793103f;
        float pow3 = f4 > 0.008856452f ? (float) Math.pow(f4, 0.33333334f) : (f4 * 7.787037f) + 0.13793103f;
        // Example: XYZ equal to the white point gives ratios of 1, hence L = 100 and a = b = 0.
        fArr[0] = ColorComposerKt.clamp((pow2 * 116.0f) - 16.0f, 0.0f, 100.0f);
        fArr[1] = ColorComposerKt.clamp(500.0f * (pow - pow2), -128.0f, 128.0f);
        fArr[2] = ColorComposerKt.clamp(200.0f * (pow2 - pow3), -128.0f, 128.0f);
        return fArr;
    }

    @Override
    public final float[] toXyz(float[] fArr) {
        fArr[0] = ColorComposerKt.clamp(fArr[0], 0.0f, 100.0f);
        fArr[1] = ColorComposerKt.clamp(fArr[1], -128.0f, 128.0f);
        fArr[2] = ColorComposerKt.clamp(fArr[2], -128.0f, 128.0f);
        // Inverse path: L 100, a 0, b 0 gives f = 1, all three components cube to 1, and the
        // result is the white point itself.
        float f = (fArr[0] + 16.0f) / 116.0f;
        float f2 = f + (fArr[1] * 0.002f);
        float f3 = f - (fArr[2] * 0.005f);
        // Values at or below the threshold use the linear inverse instead of cubing.
        float f4 = f2 > 0.20689656f ? f2 * f2 * f2 : (f2 - 0.13793103f) * 0.12841855f;
        float f5 = f > 0.20689656f ? f * f * f : (f - 0.13793103f) * 0.12841855f;
        if (f3 > 0.20689656f) {
            f3 = f3 * f3 * f3;
        } else {
            f3 = (f3 - 0.13793103f) * 0.12841855f;
        }
        float[] fArr2 = ComposableFunctions.WHITE_POINT;
        fArr[0] = f4 * fArr2[0];
        fArr[1] = f5 * fArr2[1];
        fArr[2] = f3 * fArr2[2];
        return fArr;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -128.0f;
    }

    @Override
    public final float getMaxValue(int i) {
        return i == 0 ? 100.0f : 128.0f;
    }
}
