/*
 * Pairs a fixed layout direction with another UnitConverter. Every conversion, and the density and
 * font scale, are passed straight to the wrapped converter. The object therefore converts exactly
 * as that converter does while also reporting a direction to LayoutScope users.
 */
package unnamed;

public final class DensityDelegate implements LayoutScope, UnitConverter {
    public final TextDirection layoutDirection;
    public final UnitConverter density;

    /**
     * The constructor takes the converter first and the direction second, the reverse of the field
     * order.
     */
    public DensityDelegate(UnitConverter unitConverter, TextDirection textDirection) {
        this.layoutDirection = textDirection;
        this.density = unitConverter;
    }

    @Override
    public final TextDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float intPxToSp(int i) {
        return this.density.intPxToSp(i);
    }

    @Override
    public final float pxToSp(float f) {
        return this.density.pxToSp(f);
    }

    @Override
    public final float spPackedToPx(long j) {
        return this.density.spPackedToPx(j);
    }

    @Override
    public final float spToPx(float f) {
        return this.density.spToPx(f);
    }

    @Override
    public final int spToRoundedPx(float f) {
        return this.density.spToRoundedPx(f);
    }

    @Override
    public final long toPxPacked(long j) {
        return this.density.toPxPacked(j);
    }

    @Override
    public final long toSpPacked(long j) {
        return this.density.toSpPacked(j);
    }
}
