/*
 * Immutable value holding lightness, chroma, hue and a reference white, with value-based equals
 * and hashCode and a readable toString. The interface's lower and upper bounds read hue and
 * chroma.
 */
package unnamed;

public final class HctConverter implements LchComponents {
    /**
     * Companion refers to the same ColorConfig instance as DEFAULT.
     */
    public static final ColorConfig DEFAULT = new ColorConfig(null, 6);
    public static final ColorConfig Companion = DEFAULT;
    public final double lightness;
    public final double chroma;
    public final double hue;
    public final HslConverter referenceWhite;

    public HctConverter(double d, double d2, double d3, HslConverter hslConverter) {
        this.lightness = d;
        this.chroma = d2;
        this.hue = d3;
        this.referenceWhite = hslConverter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HctConverter)) {
            return false;
        }
        HctConverter hctConverter = (HctConverter) obj;
        // All four fields must match; referenceWhite is compared through CoroutineUtils.areEqual
        // alongside the three doubles.
        if (CoroutineUtils.areEqual(this.lightness, hctConverter.lightness) && CoroutineUtils.areEqual(this.chroma, hctConverter.chroma) && CoroutineUtils.areEqual(this.hue, hctConverter.hue) && CoroutineUtils.areEqual(this.referenceWhite, hctConverter.referenceWhite)) {
            return true;
        }
        return false;
    }

    @Override
    public final double getLower() {
        return this.hue;
    }

    @Override
    public final double getUpper() {
        return this.chroma;
    }

    @Override
    public final int hashCode() {
        // Folds lightness, chroma and hue in that order through HashUtil.combine with 31, then
        // adds referenceWhite's hash. Equal values therefore hash alike, and referenceWhite must
        // not be null here.
        return this.referenceWhite.hashCode() + HashUtil.combine(this.hue, HashUtil.combine(this.chroma, Double.hashCode(this.lightness) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text like CieLch(lightness=50.0, chroma=20.0, hue=120.0, referenceWhite=...).
        StringBuilder sb = new StringBuilder("CieLch(lightness=");
        sb.append(this.lightness);
        sb.append(", chroma=");
        sb.append(this.chroma);
        sb.append(", hue=");
        sb.append(this.hue);
        sb.append(", referenceWhite=");
        sb.append(this.referenceWhite);
        sb.append(')');
        return sb.toString();
    }
}
