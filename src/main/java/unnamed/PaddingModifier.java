/*
 * A layout modifier that insets its child by start, top, end and bottom padding. The constructor
 * rejects negative sides, equals and hashCode compare the four values, and measure lays out the
 * child. measure shrinks the incoming constraints by the padding, measures the child, and reports
 * the child size plus padding, kept within the original constraints. Placement is handed to a
 * DrawModifier.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class PaddingModifier extends LayoutModifierBase implements LayoutMeasurePolicy {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom, EventChannel inspectorInfo) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        boolean valid = true;
        // A side fails only when it is neither >= 0 nor equal to NaN under FloatUtils.isEqual. NaN
        // fails the plain >= test, hence the separate NaN check. For example, -1 throws, while 0
        // and NaN pass.
        if ((!(start >= 0.0f) && !FloatUtils.isEqual(start, Float.NaN)) || ((!(top >= 0.0f) && !FloatUtils.isEqual(top, Float.NaN)) || ((!(end >= 0.0f) && !FloatUtils.isEqual(end, Float.NaN)) || (!(bottom >= 0.0f) && !FloatUtils.isEqual(bottom, Float.NaN))))) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Padding must be non-negative".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        PaddingModifier paddingModifier = (PaddingModifier) (!(other instanceof PaddingModifier) ? null : other);
        if (paddingModifier == null) {
            return false;
        }
        // Sides are compared with FloatUtils.isEqual rather than ==, in the same order hashCode
        // combines them.
        if (FloatUtils.isEqual(this.start, paddingModifier.start) && FloatUtils.isEqual(this.top, paddingModifier.top) && FloatUtils.isEqual(this.end, paddingModifier.end) && FloatUtils.isEqual(this.bottom, paddingModifier.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order with multiplier 31, then adds the hash of
        // true.
        return Boolean.valueOf(true).hashCode() + HashUtil.combine(this.bottom, HashUtil.combine(this.end, HashUtil.combine(this.top, Float.valueOf(this.start).hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, LongToOrdMapper measurable, long constraints) {
        // Each side is converted to pixels separately and then summed.
        int horizontal = measureScope.roundToPx(this.start) + measureScope.roundToPx(this.end);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        // The child is measured under constraints adjusted by the negated horizontal and vertical
        // totals.
        SizedLayout placeable = measurable.toOrd(DbUtil.deflate(constraints, -horizontal, -vertical));
        // The reported size is the child size plus padding, constrained to the original limits.
        // For example, a 100 px child with 16 px of horizontal padding and a max width of 110
        // reports 110.
        return LayoutScope.createLayoutDefaults$default(measureScope, DbUtil.constrainWidth(constraints, placeable.width + horizontal), DbUtil.constrainHeight(constraints, placeable.height + vertical), null, new DrawModifier(this, placeable, measureScope), 4, null);
    }
}
