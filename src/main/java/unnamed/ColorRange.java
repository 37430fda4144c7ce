/*
 * Converts sRGB colours into CAM16 hue and chroma, and turns a hue and chroma back into tone
 * palettes. The static block fixes the viewing conditions once: a D65 white, with background and
 * adapting luminance taken from L* 50. From these it derives FL, N, Z, NBB, AW and RGB_D. of runs
 * the forward model, while tonalPalette runs it backward: hctToLinearSrgb bisects J through
 * camToXyz to hit each tone's Y, and out-of-gamut tones bisect chroma as well.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A colour's CAM16 hue (x, degrees) and chroma (y) under Material's default viewing conditions,
 * the coordinates the style curves of PaletteStyle.mappedPalette read; tonalPalette builds the
 * shades of a hue and chroma as HCT does (tone = CIELAB L* = 100 - shade / 10).
 */
public final class ColorRange {
    /**
     * Maps XYZ on a 0..100 scale to cone-like responses. M16_INV undoes this in camToXyz.
     */
    private static final double[][] M16 = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127},
    };
    private static final double[][] M16_INV = {
            {1.8620678, -1.0112547, 0.14918678},
            {0.38752654, 0.62144744, -0.00897398},
            {-0.01584150, -0.03412294, 1.0499644},
    };
    private static final double N;
    private static final double AW;
    private static final double NBB;
    private static final double Z;
    private static final double FL;
    private static final double C = 0.69;
    private static final double NC = 1.0;
    private static final double[] RGB_D = new double[3];

    static {
        double[] white = {95.047, 100.0, 108.883};
        // yb is the Y of L* 50 on a 0..100 scale, about 18.4. la is 200/π times that Y fraction,
        // about 11.7.
        double yb = labY(50.0) * 100.0;
        double la = 200.0 / Math.PI * labY(50.0);
        double[] rgbW = multiply(M16, white);
        // Degree of adaptation D, clamped to 0..1. With la near 11.7 the exponential is about
        // 0.56, so D is about 1 - 0.56/3.6 = 0.845.
        double d = Math.max(0.0, Math.min(1.0, NC * (1.0 - (1.0 / 3.6) * Math.exp((-la - 42.0) / 92.0))));
        for (int i = 0; i < 3; i++) {
            RGB_D[i] = d * (100.0 / rgbW[i]) + 1.0 - d;
        }
        double k = 1.0 / (5.0 * la + 1.0);
        double k4 = k * k * k * k;
        FL = k4 * la + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * la);
        N = yb / white[1];
        Z = 1.48 + Math.sqrt(N);
        NBB = 0.725 / Math.pow(N, 0.2);
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            // The white's channels go through the same compression that of uses, so AW is the
            // achromatic response of white that J is measured against.
            double x = Math.pow(FL * RGB_D[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * x / (x + 27.13);
        }
        AW = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * NBB;
    }

    public final double x;
    public final double y;

    public ColorRange(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** CAM16 hue and chroma of an sRGB colour. */
    public static ColorRange of(ColorValue color) {
        // Two ConversionFunc steps yield an HslConverter whose x, y and z are read as XYZ
        // fractions and scaled by 100 for M16.
        HslConverter xyz = (HslConverter) new ConversionFunc(2).convert(new ConversionFunc(0).convert(color));
        double[] rgb = multiply(M16, new double[]{xyz.x * 100.0, xyz.y * 100.0, xyz.z * 100.0});
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            // abs and signum keep the power defined for negative responses and then restore their
            // sign.
            double af = Math.pow(FL * RGB_D[i] * Math.abs(rgb[i]) / 100.0, 0.42);
            rgbA[i] = Math.signum(rgb[i]) * 400.0 * af / (af + 27.13);
        }
        // a and b are the red-green and yellow-blue opponents, and the hue is their angle moved
        // into 0..360. When a = b = 0, both hue and chroma are 0.
        double a = (11.0 * rgbA[0] - 12.0 * rgbA[1] + rgbA[2]) / 11.0;
        double b = (rgbA[0] + rgbA[1] - 2.0 * rgbA[2]) / 9.0;
        double u = (20.0 * rgbA[0] + 20.0 * rgbA[1] + 21.0 * rgbA[2]) / 20.0;
        double p2 = (40.0 * rgbA[0] + 20.0 * rgbA[1] + rgbA[2]) / 20.0;
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0) {
            hue += 360.0;
        }
        // J is the achromatic response relative to white's, raised to c·z. A negative response is
        // clamped, which gives J 0.
        double j = 100.0 * Math.pow(Math.max(p2 * NBB, 0.0) / AW, C * Z);
        double huePrime = hue < 20.14 ? hue + 360.0 : hue;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eHue * NC * NBB;
        // t grows with the opponent magnitude, and alpha times sqrt(J/100) is the chroma returned
        // as y.
        double t = p1 * Math.hypot(a, b) / (u + 0.305);
        double alpha = Math.pow(1.64 - Math.pow(0.29, N), 0.73) * Math.pow(t, 0.9);
        return new ColorRange(hue, alpha * Math.sqrt(j / 100.0));
    }

    /** CAM16 hue (x) and chroma (y) of an sRGB colour (ThemeMapper's style curves read them). */
    public static ColorRange toVector(ColorValue color) {
        return of(color);
    }

    /** The coordinates with the hue in 0..360 and the chroma not below 0. */
    public static ColorRange normalize(ColorRange coordinates) {
        return coordinates.normalized();
    }

    /** The tonal palette (shade key to sRGB colour) of a CAM16 hue and chroma. */
    public static Map mapOf(float hue, float chroma) {
        return tonalPalette(hue, chroma);
    }

    /** The same coordinates with the hue in 0..360 and the chroma not below 0. */
    public final ColorRange normalized() {
        // Java's % keeps the sign, so -30 becomes 330 and 400 becomes 40. A negative chroma
        // becomes 0.
        double hue = x % 360.0;
        return new ColorRange(hue < 0.0 ? hue + 360.0 : hue, Math.max(y, 0.0));
    }

    /**
     * Shade key (AnimationUtils.keys) to the sRGB colour of the hue, chroma and the shade's tone;
     * where that colour lies outside the gamut, the chroma is reduced until it fits.
     */
    public static Map tonalPalette(double hue, double chroma) {
        Map palette = new LinkedHashMap(34);
        for (int key : AnimationUtils.keys) {
            // A key of 500 gives tone 50, and a key of 1000 gives 0, which hctToLinearSrgb turns
            // straight into black.
            double tone = 100.0 - key / 10.0;
            LinearRgbConverter rgb = hctToLinearSrgb(hue, chroma, tone);
            if (!rgb.isInGamut(1e-7)) {
                // lo starts at 0 and only takes chromas that tested in gamut. After 24 halvings,
                // the chroma used is within chroma / 2^24 of the boundary the search found.
                double lo = 0.0;
                double hi = chroma;
                for (int i = 0; i < 24; i++) {
                    double mid = 0.5 * (lo + hi);
                    if (hctToLinearSrgb(hue, mid, tone).isInGamut(1e-7)) {
                        lo = mid;
                    } else {
                        hi = mid;
                    }
                }
                rgb = hctToLinearSrgb(hue, lo, tone);
            }
            // Clamping removes NaN and the small overshoot that the 1e-7 tolerance lets through,
            // before the final conversion by ConversionFunc 1.
            LinearRgbConverter clamped = new LinearRgbConverter(clamp(rgb.r), clamp(rgb.g), clamp(rgb.b));
            palette.put(key, new ConversionFunc(1).convert(clamped));
        }
        return palette;
    }

    private static double clamp(double value) {
        return Double.isNaN(value) ? 0.0 : Math.max(0.0, Math.min(1.0, value));
    }

    /** The colour of CAM16 hue and chroma whose CIELAB L* is tone, by bisection on CAM16 J. */
    private static LinearRgbConverter hctToLinearSrgb(double hue, double chroma, double tone) {
        if (tone <= 0.0) {
            return new LinearRgbConverter(0.0, 0.0, 0.0);
        }
        // This is the target Y for the tone on a 0..100 scale. Forty halvings of J over 0..100
        // settle where camToXyz's Y meets it, which requires Y to rise with J.
        double target = labY(tone) * 100.0;
        double lo = 0.0;
        double hi = 100.0;
        for (int i = 0; i < 40; i++) {
            double mid = 0.5 * (lo + hi);
            if (camToXyz(mid, chroma, hue)[1] < target) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        double[] xyz = camToXyz(0.5 * (lo + hi), chroma, hue);
        return (LinearRgbConverter) new ConversionFunc(3).convert(new HslConverter(xyz[0] / 100.0, xyz[1] / 100.0, xyz[2] / 100.0));
    }

    private static double[] camToXyz(double j, double c, double h) {
        // Chroma 0 or J 0 gives alpha 0, so t and gamma are 0 and a and b vanish, leaving a
        // neutral grey.
        double alpha = (c == 0.0 || j == 0.0) ? 0.0 : c / Math.sqrt(j / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, N), 0.73), 1.0 / 0.9);
        double hr = Math.toRadians(h);
        double eHue = 0.25 * (Math.cos(hr + 2.0) + 3.8);
        double ac = AW * Math.pow(j / 100.0, 1.0 / C / Z);
        double p1 = eHue * (50000.0 / 13.0) * NC * NBB;
        double p2 = ac / NBB;
        double hs = Math.sin(hr);
        double hc = Math.cos(hr);
        // gamma is the opponent magnitude, solved from the CAM16 chroma equation using the hue's
        // cosine and sine.
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hc + 108.0 * t * hs);
        double a = gamma * hc;
        double b = gamma * hs;
        double[] rgbA = {
                (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0,
                (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
                (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0,
        };
        double[] rgbF = new double[3];
        for (int i = 0; i < 3; i++) {
            double v = Math.abs(rgbA[i]);
            double base = Math.max(27.13 * v / (400.0 - v), 0.0);
            rgbF[i] = Math.signum(rgbA[i]) * (100.0 / FL) * Math.pow(base, 1.0 / 0.42) / RGB_D[i];
        }
        return multiply(M16_INV, rgbF);
    }

    private static double labY(double lightness) {
        // Inverse CIELAB lightness: L* 100 gives 1, and L* 0 gives 0 on the linear segment below
        // the 6/29 knee.
        double fy = (lightness + 16.0) / 116.0;
        double e = 6.0 / 29.0;
        return fy > e ? fy * fy * fy : 3.0 * e * e * (fy - 4.0 / 29.0);
    }

    private static double[] multiply(double[][] m, double[] v) {
        return new double[]{
                m[0][0] * v[0] + m[0][1] * v[1] + m[0][2] * v[2],
                m[1][0] * v[0] + m[1][1] * v[1] + m[1][2] * v[2],
                m[2][0] * v[0] + m[2][1] * v[1] + m[2][2] * v[2],
        };
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare keeps equals consistent with Double.hashCode: NaN counts as equal to
        // itself, and 0.0 as different from -0.0.
        return other instanceof ColorRange && Double.compare(((ColorRange) other).x, x) == 0 && Double.compare(((ColorRange) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "ColorRange(x=" + x + ", y=" + y + ')';
    }
}
