/*
 * CIE Lab colour with a reference white, compared by its three components and its white point.
 * toXyz applies the Lab inverse: it derives f values from L, a and b, maps each through
 * MATH.inverseTransfer and scales the results by the white point's x, y and z. As a DoubleRange,
 * min is a and max is b.
 */
package unnamed;

public final class XyzConverter implements DoubleRange {
    public final double lightness;
    public final double a;
    public final double b;
    public final HslConverter whitePoint;
    public final static CompanionConfig MATH = new CompanionConfig(null, 5);
    public static final CompanionConfig Companion = MATH;

    public XyzConverter(double d, double d2, double d3, HslConverter whitePoint) {
        this.lightness = d;
        this.a = d2;
        this.b = d3;
        this.whitePoint = whitePoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XyzConverter)) {
            return false;
        }
        XyzConverter lab = (XyzConverter) obj;
        // Each component goes through CoroutineUtils.areEqual, and the white point is compared
        // last.
        if (!CoroutineUtils.areEqual(this.lightness, lab.lightness)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.a, lab.a)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.b, lab.b)) {
            return false;
        }
        return CoroutineUtils.areEqual(this.whitePoint, lab.whitePoint);
    }

    public final int hashCode() {
        // Folds L, a and b with multiplier 31 and then adds the white point's hash, covering the
        // same fields that equals compares.
        return this.whitePoint.hashCode() + HashUtil.combine(this.b, HashUtil.combine(this.a, Double.hashCode(this.lightness) * 31, 31), 31);
    }

    public final HslConverter toXyz() {
        // fy = (L + 16) / 116, fx = fy + a / 500 and fz = fy - b / 200; e.g. L 50 with a and b 0
        // gives 66 / 116 ≈ 0.569 for all three, so x, y and z scale the white point equally.
        double d = (this.lightness + 16.0d) / 116.0d;
        double d2 = (this.a / 500.0d) + d;
        double d3 = d - (this.b / 200.0d);
        Object companion = HslConverter.Companion;
        return new HslConverter(MATH.inverseTransfer(d2) * this.whitePoint.x, MATH.inverseTransfer(d) * this.whitePoint.y, MATH.inverseTransfer(d3) * this.whitePoint.z);
    }

    /**
     * Prints under the label CieLab, with the white point shown as referenceWhite.
     */
    public final String toString() {
        StringBuilder f = StringHelpers.newBuilder("CieLab(L=");
        f.append(this.lightness);
        f.append(", a=");
        f.append(this.a);
        f.append(", b=");
        f.append(this.b);
        f.append(", referenceWhite=");
        f.append(this.whitePoint);
        f.append(')');
        return f.toString();
    }

    @Override
    public final double getMin() {
        return this.a;
    }

    @Override
    public final double getMax() {
        return this.b;
    }
}
