/*
 * Describes how a magnifier looks: its packed size, corner radius, elevation, clipping and
 * fish-eye flags, plus whether the style was specified at all. The no-argument constructor builds
 * the unspecified style, and the full constructor always marks a style as specified. Equality and
 * hashing cover all six fields, so styles holding the same values behave as one key.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

public final class MagnifierStyle {
    public final boolean specified;
    public final long size;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clippingEnabled;
    public final boolean fishEyeEnabled;

    /**
     * Builds the unspecified style: the size is PackedSize.Unspecified, the corner radius and
     * elevation are NaN, clipping is on and fish-eye is off.
     */
    public MagnifierStyle() {
        TypeMarker tm = PackedSize.Companion;
        long unspecifiedPackedSize = PackedSize.Unspecified;

        specified = false;
        size = unspecifiedPackedSize;
        cornerRadius = Float.NaN;
        elevation = Float.NaN;
        clippingEnabled = true;
        fishEyeEnabled = false;
    }

    /**
     * Every style built here counts as specified, whatever values are passed, including NaN or
     * unspecified ones.
     */
    public MagnifierStyle(long size, float cornerRadius, float elevation, boolean clippingEnabled, boolean fishEyeEnabled) {
        this.specified = true;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clippingEnabled = clippingEnabled;
        this.fishEyeEnabled = fishEyeEnabled;
    }

    public static final Saver saver = new Saver(null, 4);
    public static final MagnifierStyle unspecified = new MagnifierStyle();
    /**
     * Copies the size, radius, elevation and clipping of unspecified through the full constructor,
     * so defaults has specified=true and does not equal unspecified, even though the other five
     * fields match.
     */
    public static final MagnifierStyle defaults = new MagnifierStyle(unspecified.size, unspecified.cornerRadius, unspecified.elevation, unspecified.clippingEnabled, false);

    public final boolean isFishEyeAllowed() {
        PlatformInfo platformInfo = PlatformInfoHolder.info;
        boolean allowed = true;
        if (fishEyeEnabled) {
            allowed = false;
        } else if (!specified) {
            CoroutineUtils.areEqual(this, unspecified);
        }

        return allowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MagnifierStyle)) return false;

        MagnifierStyle castedOther = (MagnifierStyle) other;
        // The specified flag is compared first, so a specified and an unspecified style with
        // identical values are still different.
        if (specified != castedOther.specified) {
            return false;
        }

        TypeMarker tm = PackedSize.Companion;
        // The packed size is compared as a raw long, which means bit-for-bit equality of the
        // packed value.
        if (!(size == castedOther.size)) {
            return false;
        } else if (!FloatUtils.areEqual(cornerRadius, castedOther.cornerRadius)) {
            return false;
        } else if (!FloatUtils.areEqual(elevation, castedOther.elevation)) {
            return false;
        } else if (clippingEnabled != castedOther.clippingEnabled) {
            return false;
        } else if (fishEyeEnabled != castedOther.fishEyeEnabled) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order equals checks them, multiplying by 31 between
        // steps, so styles that are equal get the same hash.
        int result = Boolean.hashCode(specified) * 31;

        TypeMarker tm = PackedSize.Companion;
        result = MiscUtils.hashLong(size, result, 31);
        result = MiscUtils.hashFloat(cornerRadius, result, 31);
        result = MiscUtils.hashFloat(elevation, result, 31);
        result = (Boolean.hashCode(clippingEnabled) + result) * 31;

        return Boolean.hashCode(fishEyeEnabled) + result;
    }

    @Override
    public String toString() {
        return specified ? "MagnifierStyle.TextDefault" : "MagnifierStyle(" +
                "size=" + PackedSize.asString(size) + ", " +
                "cornerRadius=" + FloatUtils.asString(cornerRadius) + ", " +
                "elevation=" + FloatUtils.asString(elevation) + ", " +
                "clippingEnabled=" + clippingEnabled + ", " +
                "fishEyeEnabled=" + fishEyeEnabled + ')';
    }
}
