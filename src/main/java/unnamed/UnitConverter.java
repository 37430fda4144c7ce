/*
 * Converts between pixel and sp values using a font scale, and also density for packed sp values.
 * Implementers supply only getDensity and getFontScale.
 */
package unnamed;

public interface UnitConverter {

    float getDensity();

    default float intPxToSp(int px) {
        return px / getFontScale();
    }

    float getFontScale();

    default float spToPx(float sp) {
        return getFontScale() * sp;
    }

    default int spToRoundedPx(float sp) {
        float px = spToPx(sp);
        // Float.isInfinite is true for both infinities, so negative infinity also yields
        // Integer.MAX_VALUE.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : CoroutineUtils.roundToInt(px);
    }

    default float pxToSp(float px) {
        return px / getFontScale();
    }

    default float spPackedToPx(long packedSp) {
        if (!LongBits.hasType(LongSplitter.highBits(packedSp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // Density 2, font scale 1.5 and a stored 10 give 30.
        return getDensity() * LongSplitter.lowBitsAsFloat(packedSp) * getFontScale();
    }

    default long toSpPacked(long packedPx) {
        // With font scale 2, a min of 10 and a max of 20 become 5 and 10. UNSPECIFIED maps
        // straight to UNSET, and toPxPacked does the reverse.
        return packedPx != DimensionLimits.UNSPECIFIED
            ? ColorComposerKt.pack(
                pxToSp(DimensionLimits.min(packedPx)),
                pxToSp(DimensionLimits.max(packedPx)))
            : UnsetValues.UNSET;
    }

    default long toPxPacked(long packedSp) {
        return packedSp != UnsetValues.UNSET
            ? ColorComposerKt.pack(spToPx(UnsetValues.low(packedSp)),
                spToPx(UnsetValues.high(packedSp)))
            : DimensionLimits.UNSPECIFIED;
    }
}
