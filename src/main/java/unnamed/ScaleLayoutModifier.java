/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum on one or both axes.
 * measure fixes each bounded axis to scale times its maximum, clamped to that axis's range, unless
 * fixedDimension excludes it: 1 leaves width alone and 2 leaves height alone. The child is
 * measured with the new constraints and placed in a layout of the child's own size.
 */
package unnamed;

public final class ScaleLayoutModifier extends LayoutModifierBase implements LayoutMeasurePolicy {
    public final int fixedDimension;
    public final float scale;

    public ScaleLayoutModifier(int dimension, float scale, EventChannel channel) {
        this.fixedDimension = dimension;
        this.scale = scale;
    }

    // A bounded axis that is not excluded by fixedDimension is fixed to scale times its maximum.
    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (Constraints2.hasBoundedWidth(constraints) && this.fixedDimension != 1) {
            // Example: with maxWidth 400, minWidth 0 and scale 0.5, round(200) gives 200, so width
            // becomes exactly 200. A scale above 1 is clamped back down to maxWidth.
            minWidth = ColorComposerKt.coerceIn(CoroutineUtils.roundToInt(Constraints2.maxWidth(constraints) * this.scale), Constraints2.minWidth(constraints), Constraints2.maxWidth(constraints));
            maxWidth = minWidth;
        } else {
            // An unbounded width, or one excluded by fixedDimension, passes the original min and
            // max through unchanged.
            minWidth = Constraints2.minWidth(constraints);
            maxWidth = Constraints2.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (Constraints2.hasBoundedHeight(constraints) && this.fixedDimension != 2) {
            minHeight = ColorComposerKt.coerceIn(CoroutineUtils.roundToInt(Constraints2.maxHeight(constraints) * this.scale), Constraints2.minHeight(constraints), Constraints2.maxHeight(constraints));
            maxHeight = minHeight;
        } else {
            minHeight = Constraints2.minHeight(constraints);
            maxHeight = Constraints2.maxHeight(constraints);
        }
        SizedLayout placeable = measurable.measure(DbUtil.makeConstraints(minWidth, maxWidth, minHeight, maxHeight));
        return LayoutScope.createLayoutDefaults(scope, placeable.width, placeable.height, null, new PlacementBlockImpl(placeable, 1), 4, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScaleLayoutModifier)) {
            return false;
        }
        ScaleLayoutModifier other = (ScaleLayoutModifier) obj;
        // Equality and hashing use only fixedDimension and scale.
        return this.fixedDimension == other.fixedDimension && this.scale == other.scale;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale) + (StringBuilders.hash(this.fixedDimension) * 31);
    }
}
