/*
 * Converts between absolute XYZ and Iz, az, bz in two stages each way. Going forward there is an
 * XYZ mix, then the LMS matrix with a power curve per channel. Going back, the exact inverses run
 * in reverse order. The az and bz coefficients are written out as literals in both methods, so a
 * change to one must be made in the other too. LMS_INV is derived from LMS once, when the class
 * loads.
 */
package unnamed;

/**
 * The Izazbz space of ZCAM (Safdar et al. 2021, after Jzazbz): absolute XYZ in cd/m2 to Iz, az and
 * bz through the perceptual quantizer, and back. Used by ViewingConditions (the white's Iz) and
 * AppearanceMapper.
 */
public final class SrgbCalculator {
    public static final SrgbCalculator INSTANCE = new SrgbCalculator();

    private static final double B = 1.15;
    private static final double G = 0.66;
    private static final double C1 = 3424.0 / 4096.0;
    private static final double C2 = 2413.0 / 128.0;
    private static final double C3 = 2392.0 / 128.0;
    private static final double ETA = 2610.0 / 16384.0;
    private static final double RHO = 1.7 * 2523.0 / 32.0;
    private static final double EPSILON = 3.7035226210190005e-11;
    private static final double[][] LMS = {
            {0.41478972, 0.579999, 0.0146480},
            {-0.2015100, 1.120649, 0.0531008},
            {-0.0166008, 0.264800, 0.6684799},
    };
    /**
     * It must come after LMS because static fields initialize in textual order; placed above LMS,
     * invert would receive null.
     */
    private static final double[][] LMS_INV = invert(LMS);

    private SrgbCalculator() {
    }

    /** Iz, az, bz of an absolute XYZ colour. */
    public final double[] toXyz(SrgbConverter xyz) {
        // xp and yp mix in other channels before the matrix; fromIzazbz undoes this by solving x
        // first and then y.
        double xp = B * xyz.x - (B - 1.0) * xyz.z;
        double yp = G * xyz.luminance - (G - 1.0) * xyz.x;
        double zp = xyz.z;
        double[] pq = new double[3];
        for (int i = 0; i < 3; i++) {
            // Each row of LMS is applied to (xp, yp, zp), and the result is divided by 10000
            // before the curve.
            double v = (LMS[i][0] * xp + LMS[i][1] * yp + LMS[i][2] * zp) / 10000.0;
            // Negative channel values are clamped to 0, because Math.pow with a negative base and
            // a fractional exponent gives NaN.
            double vp = Math.pow(Math.max(v, 0.0), ETA);
            pq[i] = Math.pow((C1 + C2 * vp) / (1.0 + C3 * vp), RHO);
        }
        // Iz comes from the middle channel alone; az and bz are fixed mixes of all three channels.
        return new double[]{
                pq[1] - EPSILON,
                3.524000 * pq[0] - 4.066708 * pq[1] + 0.542708 * pq[2],
                0.199076 * pq[0] + 1.096799 * pq[1] - 1.295875 * pq[2],
        };
    }

    /** The absolute XYZ of Iz, az, bz (the inverse of toXyz). */
    public final SrgbConverter fromIzazbz(double iz, double az, double bz) {
        // With M' known, az and bz become two linear equations in L' and S', solved below by
        // Cramer's rule.
        double mp = iz + EPSILON;
        // az and bz are two linear equations in L' and S' once M' is known.
        double ra = az + 4.066708 * mp;
        double rb = bz - 1.096799 * mp;
        // det is about -4.6747, the determinant of the L' and S' coefficients, so the solve never
        // divides by zero.
        double det = 3.524000 * -1.295875 - 0.542708 * 0.199076;
        double lp = (ra * -1.295875 - 0.542708 * rb) / det;
        double sp = (3.524000 * rb - 0.199076 * ra) / det;
        double[] pq = {lp, mp, sp};
        double[] lms = new double[3];
        for (int i = 0; i < 3; i++) {
            // Inverts the curve: take the 1/RHO root, solve the fraction for vp, then take the
            // 1/ETA root and multiply by 10000. Both clamps keep pow away from negative bases.
            double root = Math.pow(Math.max(pq[i], 0.0), 1.0 / RHO);
            double ratio = (C1 - root) / (C3 * root - C2);
            lms[i] = 10000.0 * Math.pow(Math.max(ratio, 0.0), 1.0 / ETA);
        }
        double xp = LMS_INV[0][0] * lms[0] + LMS_INV[0][1] * lms[1] + LMS_INV[0][2] * lms[2];
        double yp = LMS_INV[1][0] * lms[0] + LMS_INV[1][1] * lms[1] + LMS_INV[1][2] * lms[2];
        double zp = LMS_INV[2][0] * lms[0] + LMS_INV[2][1] * lms[1] + LMS_INV[2][2] * lms[2];
        // Reverses xp = B x - (B - 1) z with z equal to zp, then yp = G y - (G - 1) x using that
        // x.
        double x = (xp + (B - 1.0) * zp) / B;
        double y = (yp + (G - 1.0) * x) / G;
        return new SrgbConverter(x, y, zp);
    }

    private static double[][] invert(double[][] m) {
        // Computes the adjugate divided by the determinant, with the cofactors laid out
        // transposed. For LMS the determinant is about 0.382.
        double a = m[0][0], b = m[0][1], c = m[0][2];
        double d = m[1][0], e = m[1][1], f = m[1][2];
        double g = m[2][0], h = m[2][1], i = m[2][2];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new double[][]{
                {(e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det},
                {(f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det},
                {(d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det},
        };
    }
}
