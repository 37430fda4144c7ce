/*
 * Computes one fixed parameter set when the class loads and exposes it as the final fields of
 * STANDARD. The static block passes a white point through MATRIX, scales each channel by a clamped
 * blend weight, compresses the results, and derives exponents from a luminance ratio. It then
 * hands ten values to the constructor, which only stores them.
 */
package unnamed;

public final class Cam16ViewingConditions {
    public static final Cam16ViewingConditions STANDARD;
    public final float achromaticResponse;
    public final float adaptationRootFactor;
    public final float adaptingLuminance;
    public final float backgroundInduction;
    public final float discountFactor;
    public final float[] discountedRgbFactors;
    public final float impactFactor;
    public final float luminanceAdaptation;
    public final float nonlinearityExponent;
    public final float surroundExponent;

    static {
        float[] fArr = new float[3];
        double[] dArr = ColorMathKt.WHITE_POINT;
        fArr[0] = (float) dArr[0];
        fArr[1] = (float) dArr[1];
        fArr[2] = (float) dArr[2];
        float luminanceOf = (float) (ColorMathKt.luminanceOf(50.0d) * 63.66197723675813d / 100.0d);
        float[][] fArr2 = ColorMatrices.MATRIX;
        float f = fArr[2] * fArr2[0][2] + (fArr[1] * fArr2[0][1] + fArr[0] * fArr2[0][0]);
        float f2 = fArr[2] * fArr2[1][2] + (fArr[1] * fArr2[1][1] + fArr[0] * fArr2[1][0]);
        float f3 = fArr[2] * fArr2[2][2] + (fArr[1] * fArr2[2][1] + fArr[0] * fArr2[2][0]);
        float f5;
        // Both sides are constants, so the first branch runs: f5 = 1.0000002 × 0.69 + (1 −
        // 1.0000002) × 0.59, about 0.69.
        if (1.0f >= 0.9d) {
            double d = 1.0000002f;
            f5 = (float) (d * 0.6899999976158142d + (1.0d - d) * 0.5899999737739563d);
        } else {
            double d = 1.9999999f;
            f5 = (float) (d * 0.5899999737739563d + (1.0d - d) * 0.5249999761581421d);
        }
        float f6 = (1.0f - ((float) Math.exp((-luminanceOf - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        // Clamps f6 into [0, 1]; a computed 1.05 would become 1.
        if (f6 > 1.0d) {
            f6 = 1.0f;
        } else if (f6 < 0.0d) {
            f6 = 0.0f;
        }
        // Each factor blends 100/channel with 1 by f6: f6 = 1 gives 100/f, and f6 = 0 gives 1.
        float[] fArr3 = {100.0f / f * f6 + 1.0f - f6, 100.0f / f2 * f6 + 1.0f - f6, 100.0f / f3 * f6 + 1.0f - f6};
        float f8 = 1.0f / ((luminanceOf * 5.0f) + 1.0f);
        float f9 = f8 * f8 * f8 * f8;
        float f10 = 1.0f - f9;
        // With L = luminanceOf, f9 = (1/(5L + 1))⁴, so for L = 1 it is 1/1296 and the cube-root
        // term carries nearly all of cbrt.
        float cbrt = (f9 * luminanceOf) + (0.1f * f10 * f10 * ((float) Math.cbrt(5.0d * luminanceOf)));
        float luminanceOf2 = (float) (ColorMathKt.luminanceOf(50.0f) / fArr[1]);
        float f11 = 1.48f + ((float) Math.sqrt(luminanceOf2));
        float f12 = 0.725f / ((float) Math.pow(luminanceOf2, 0.2d));
        float[] fArr5 = new float[3];
        fArr5[0] = (float) Math.pow(fArr3[0] * cbrt * f / 100.0d, 0.42d);
        fArr5[1] = (float) Math.pow(fArr3[1] * cbrt * f2 / 100.0d, 0.42d);
        fArr5[2] = (float) Math.pow(fArr3[2] * cbrt * f3 / 100.0d, 0.42d);
        // Each compressed channel x becomes 400x/(x + 27.13); x = 27.13 gives 200.
        float[] fArr6 = {(fArr5[0] * 400.0f) / (fArr5[0] + 27.13f), (fArr5[1] * 400.0f) / (fArr5[1] + 27.13f), (fArr5[2] * 400.0f) / (fArr5[2] + 27.13f)};
        // The second argument weights the channels 2 : 1 : 0.05 and scales by f12, which also
        // fills the next two parameters.
        STANDARD = new Cam16ViewingConditions(luminanceOf2, (fArr6[2] * 0.05f + (fArr6[0] * 2.0f + fArr6[1])) * f12, f12, f12, f5, 1.0f, fArr3, cbrt, (float) Math.pow(cbrt, 0.25d), f11);
    }

    public Cam16ViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.adaptingLuminance = f;
        this.achromaticResponse = f2;
        this.nonlinearityExponent = f3;
        this.surroundExponent = f4;
        this.impactFactor = f5;
        this.discountFactor = f6;
        this.discountedRgbFactors = fArr;
        this.luminanceAdaptation = f7;
        this.adaptationRootFactor = f8;
        this.backgroundInduction = f9;
    }
}
