/*
 * Holds one colour as Oklab lightness, a and b, and turns it back into LMS cone values. Each toLms
 * method applies one row of the Oklab inverse matrix and cubes the result, undoing the cube root
 * of the forward transform. Equality compares all three components, and getMin and getMax expose a
 * and b for the DoubleRange interface.
 */
package unnamed;

public final class LchConverter implements DoubleRange {

    public final double lightness;
    public final double greenRed;
    public final double blueYellow;

    public LchConverter(double lightness, double greenRed, double blueYellow) {
        this.lightness = lightness;
        this.greenRed = greenRed;
        this.blueYellow = blueYellow;
    }

    public final double toLmsM() {
        // For white (L=1, a=0, b=0) each toLms method returns 1, since the a and b terms vanish
        // and 1 cubed is 1.
        double tmpl = (lightness - 0.1055613458 * greenRed) - 0.0638541728 * blueYellow;
        // Cubing keeps the sign, so a negative combination gives a negative cone value.
        return tmpl * tmpl * tmpl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LchConverter)) return false;
        LchConverter otherC = (LchConverter) other;
        // Each component is compared with areEqual in turn, and the first mismatch stops the
        // check.
        if (!CoroutineUtils.areEqual(lightness, otherC.lightness)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(greenRed, otherC.greenRed)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(blueYellow, otherC.blueYellow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three component hashes with multiplier 31, in order L, a, b.
        int hash = 31 * Double.hashCode(lightness);
        hash = HashUtil.combine(greenRed, hash, 31);
        return Double.hashCode(blueYellow) + hash;
    }

    public final double toLmsL() {
        double tmpl = (lightness + 0.3963377774 * greenRed) + 0.2158037573 * blueYellow;
        return tmpl * tmpl * tmpl;
    }

    public final double toLmsS() {
        double tmpl = (lightness - 0.0894841775 * greenRed) - 1.2914855480 * blueYellow;
        return tmpl * tmpl * tmpl;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf("Oklab(L=");
        sb.append(lightness);
        sb.append(", a=");
        sb.append(greenRed);
        sb.append(", b=");
        sb.append(blueYellow);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final double getMin() {
        // The DoubleRange minimum is the a component, not a lightness bound.
        return greenRed;
    }

    @Override
    public final double getMax() {
        // The DoubleRange maximum is the b component.
        return blueYellow;
    }

    public static final ColorConfig KEY = new ColorConfig(null, 5);
    public static final ColorCompanion Companion = new ColorCompanion(null, 8);
}
