/*
 * Stores a colour's CIELAB coordinates as floats and builds them from an ARGB int.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * A colour as CIELAB coordinates (D65): l from 0 to 100, a and b around 0.
 */
public final class LabPoint {
    public final float l;
    public final float a;
    public final float b;

    public LabPoint(float l, float a, float b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }

    /** The CIELAB coordinates of an ARGB colour (alpha is ignored). */
    public static LabPoint fromArgb(int argb) {
        double[] lab = new double[3];
        // Alpha is forced to 0xFF before converting. ColorUtils fills the array with L, a and b in
        // that order; for example, white gives L near 100 and a and b near 0.
        ColorUtils.colorToLAB(argb | 0xff000000, lab);
        return new LabPoint((float) lab[0], (float) lab[1], (float) lab[2]);
    }
}
