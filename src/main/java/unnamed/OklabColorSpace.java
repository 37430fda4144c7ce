/*
 * Oklab color space. fromXyz multiplies by rgbToLmsMatrix, takes a signed cube root, then
 * multiplies by lmsToLabMatrix; toXyz clamps and runs the inverse steps in reverse order. Both
 * work in place on the given array.
 */
package unnamed;

public final class OklabColorSpace extends ColorSpaceBase {
    public static final float[] lmsToRgbMatrix;
    public static final float[] labToLmsMatrix;
    public static final float[] rgbToLmsMatrix;
    /**
     * This initializer runs before the static block below, so the matrix is already set when the
     * block inverts it.
     */
    public static final float[] lmsToLabMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};

    static {
        // The fixed matrix is combined with a chromatic adaptation computed from the default
        // adaptation matrix and the two white points given as XYZ triples.
        rgbToLmsMatrix = ColorComposerKt.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f,
                0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f},
                ColorComposerKt.chromaticAdaptation(ChromaticAdaptation.DEFAULT.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        // Must come after the line above, since it inverts the finished forward matrix.
        lmsToRgbMatrix = ColorComposerKt.inverse3x3(rgbToLmsMatrix);
        labToLmsMatrix = ColorComposerKt.inverse3x3(lmsToLabMatrix);
    }

    public OklabColorSpace() {
        super("Oklab", ColorModels.LAB, 17);
    }

    @Override
    public final float[] fromXyz(float[] fArr) {
        ColorComposerKt.multiplyVectorInPlace(rgbToLmsMatrix, fArr);
        // Signum times the cube root of the magnitude keeps negative components negative, so
        // cubing in toXyz gives back their sign.
        fArr[0] = Math.signum(fArr[0]) * ((float) Math.pow(Math.abs(fArr[0]), 0.33333334f));
        fArr[1] = Math.signum(fArr[1]) * ((float) Math.pow(Math.abs(fArr[1]), 0.33333334f));
        fArr[2] = Math.signum(fArr[2]) * ((float) Math.pow(Math.abs(fArr[2]), 0.33333334f));
        ColorComposerKt.multiplyVectorInPlace(lmsToLabMatrix, fArr);
        return fArr;
    }

    @Override
    public final float[] toXyz(float[] fArr) {
        // Lightness is clamped to 0..1 and a, b to -0.5..0.5, the same bounds getMinValue and
        // getMaxValue report.
        fArr[0] = ColorComposerKt.clamp(fArr[0], 0.0f, 1.0f);
        fArr[1] = ColorComposerKt.clamp(fArr[1], -0.5f, 0.5f);
        fArr[2] = ColorComposerKt.clamp(fArr[2], -0.5f, 0.5f);
        ColorComposerKt.multiplyVectorInPlace(labToLmsMatrix, fArr);
        fArr[0] = fArr[0] * fArr[0] * fArr[0];
        fArr[1] = fArr[1] * fArr[1] * fArr[1];
        fArr[2] = fArr[2] * fArr[2] * fArr[2];
        ColorComposerKt.multiplyVectorInPlace(lmsToRgbMatrix, fArr);
        return fArr;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final float getMaxValue(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }
}
