/*
 * Derives several power-law parameters from an adapting luminance, a background luminance and a
 * reference white, all computed once in the constructor. Equality, hashing and toString use only
 * those three inputs and the fixed 0.69, since every derived field follows from them.
 */
package unnamed;

public final class ViewingConditions {

    public final double adaptingLuminance;
    public final double adaptingPow;
    public final double backgroundLuminance;
    public final double chromaPow;
    public final double fl;
    public final double flRoot;
    public final double nbb;
    public final double ncb;
    public final SrgbConverter referenceWhite;

    public ViewingConditions(double adaptingLuminance, double backgroundLuminance, SrgbConverter referenceWhite) {
        this.adaptingLuminance = adaptingLuminance;
        this.backgroundLuminance = backgroundLuminance;
        this.referenceWhite = referenceWhite;
        // ratioRoot is the square root of background luminance over white luminance; background 20
        // with white luminance 100 gives about 0.447. A zero white luminance makes it infinite or
        // NaN.
        double ratioRoot = Math.sqrt(backgroundLuminance / referenceWhite.luminance);
        double d1 = Math.cbrt(adaptingLuminance) * 0.171;
        // An adapting luminance of 0 makes d2 zero, so fl, flRoot and nbb all come out as zero.
        double d2 = (1.0 - Math.exp(adaptingLuminance * -5.333333333333333)) * d1;
        double d3 = Math.pow(0.69, 2.2) * 2700.0;
        double d4 = Math.sqrt(ratioRoot) * d3;
        this.fl = Math.pow(d2, 0.2) * d4;
        this.flRoot = Math.pow(d2, 0.2);
        this.adaptingPow = Math.pow(ratioRoot, 0.12);
        this.nbb = Math.pow(d2, 0.6);
        // result is not used
        Math.pow(d2, 1.2);
        // Only the first component of the white's XYZ form feeds ncb and chromaPow.
        double d5 = SrgbCalculator.INSTANCE.toXyz(referenceWhite)[0];
        double d6 = Math.pow(d5, 0.78);
        this.ncb = Math.pow(ratioRoot, 0.1) * d6;
        this.chromaPow = Math.pow(d5, 1.1039999999999999 / this.adaptingPow) * this.fl;
    }

    @Override
    public final int hashCode() {
        // The fixed 0.69 seeds the hash; the two luminances are then mixed in and the white's hash
        // is added.
        int n = Double.hashCode(0.69) * 31;
        n = HashUtil.hashDouble(this.adaptingLuminance, n, 31);
        n = HashUtil.hashDouble(this.backgroundLuminance, n, 31);
        return this.referenceWhite.hashCode() + n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewingConditions)) {
            return false;
        }
        ViewingConditions other = (ViewingConditions) object;
        Double surroundFactor = 0.69;
        if (!CoroutineUtils.isEqual(surroundFactor.doubleValue(), 0.69)) {
            return false;
        }
        if (!CoroutineUtils.isEqual(this.adaptingLuminance, other.adaptingLuminance)) {
            return false;
        }
        if (!CoroutineUtils.isEqual(this.backgroundLuminance, other.backgroundLuminance)) {
            return false;
        }
        if (!CoroutineUtils.isEqual(this.referenceWhite, other.referenceWhite)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ViewingConditions(surroundFactor=" + 0.69 + ", adaptingLuminance=" + this.adaptingLuminance + ", backgroundLuminance=" + this.backgroundLuminance + ", referenceWhite=" + this.referenceWhite + ")";
    }
}
