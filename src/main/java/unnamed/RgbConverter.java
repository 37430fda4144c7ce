/*
 * Immutable value holding an Oklch color as lightness, chroma and hue, with equality over all
 * three doubles. Through LchComponents, getLower returns the hue and getUpper the chroma.
 * Lightness is read only through its field, equals, hashCode and toString.
 */
package unnamed;

public final class RgbConverter implements LchComponents {
    public static final CompanionConfig PROPERTY_HELPER = new CompanionConfig(null, 7);
    public static final CompanionConfig Companion = PROPERTY_HELPER;
    public final double lightness;
    public final double chroma;
    public final double hue;

    /**
     * Arguments are lightness, chroma and hue, in that order.
     */
    public RgbConverter(double d, double d2, double d3) {
        this.lightness = d;
        this.chroma = d2;
        this.hue = d3;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgbConverter)) {
            return false;
        }
        RgbConverter rgbConverter = (RgbConverter) obj;
        if (!CoroutineUtils.areEqual(Double.valueOf(this.lightness), Double.valueOf(rgbConverter.lightness))) {
            return false;
        }
        if (!CoroutineUtils.areEqual(Double.valueOf(this.chroma), Double.valueOf(rgbConverter.chroma))) {
            return false;
        }
        return CoroutineUtils.areEqual(Double.valueOf(this.hue), Double.valueOf(rgbConverter.hue));
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, so equal values hash alike.
        return Double.hashCode(this.hue) +
                HashUtil.mixHash(this.chroma, Double.hashCode(this.lightness) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Oklch(lightness=");
        StringBuilder append2 = append.append(this.lightness).append(", chroma=");
        StringBuilder append3 = append2.append(this.chroma).append("");
        StringBuilder append5 = append3.append(this.hue);
        StringBuilder append6 = append5.append(')');
        return append6.toString();
    }
}
