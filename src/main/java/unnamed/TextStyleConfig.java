/*
 * Immutable value describing styled text: the string, a color list, alignment, optional start and
 * end gradient brushes with offsets, a gradient angle, line count, gravity, letter spacing and a
 * shadow radius and offset. equals and hashCode cover all fourteen fields. Any new field has to be
 * added to the constructor, equals and hashCode alike.
 */
package unnamed;

import java.util.List;

public final class TextStyleConfig extends TextStyleBase {
    public final GradientBrush startBrush;
    public final GradientBrush endBrush;
    public final float startOffset;
    public final float endOffset;
    public final float gradientAngle;
    public final float letterSpacing;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final String text;
    public final int alignment;
    public final List colors;
    public final int lineCount;
    public final int gravity;

    @Override
    public final boolean equals(Object obj) {
        float f;
        float f2;
        float f3;
        float f4;
        float f5;
        float f6;
        int i;
        int i2;
        int i3;
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class. Because the class is final, this amounts to a
        // non-null instanceof check.
        if (obj == null || !CoroutineUtils.areEqual(ClassReferences.of(TextStyleConfig.class), ClassReferences.of(obj.getClass()))) {
            return false;
        }
        TextStyleConfig other = (TextStyleConfig) obj;
        // text and the two brushes are compared through areEqual, which handles the brushes being
        // null.
        if (!CoroutineUtils.areEqual(this.text, other.text) || !CoroutineUtils.areEqual(this.startBrush, other.startBrush)) {
            return false;
        }
        // Floats are compared with ==. A NaN field therefore never matches, even against the same
        // value, while 0.0 and -0.0 count as equal.
        if (this.startOffset == other.startOffset) {
            f = 1;
        } else {
            f = 0;
        }
        // Each flag is 1 on a match. The first 0 returns false, so the fields are checked in a
        // fixed order and the rest are skipped.
        if (f == 0 || !CoroutineUtils.areEqual(this.endBrush, other.endBrush)) {
            return false;
        }
        if (this.endOffset == other.endOffset) {
            f2 = 1;
        } else {
            f2 = 0;
        }
        if (f2 == 0) {
            return false;
        }
        if (this.gradientAngle == other.gradientAngle) {
            f3 = 1;
        } else {
            f3 = 0;
        }
        if (f3 == 0) {
            return false;
        }
        if (this.lineCount == other.lineCount) {
            f4 = 1;
        } else {
            f4 = 0;
        }
        if (f4 == 0) {
            return false;
        }
        if (this.gravity == other.gravity) {
            f5 = 1;
        } else {
            f5 = 0;
        }
        if (f5 == 0) {
            return false;
        }
        if (this.letterSpacing == other.letterSpacing) {
            f6 = 1;
        } else {
            f6 = 0;
        }
        if (f6 == 0) {
            return false;
        }
        if (this.shadowRadius == other.shadowRadius) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            return false;
        }
        if (this.shadowDx == other.shadowDx) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i2 == 0) {
            return false;
        }
        if (this.shadowDy == other.shadowDy) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i3 == 0) {
            return false;
        }
        // alignment and colors are checked last, and colors decides the result once every other
        // field matches.
        if (this.alignment == other.alignment) {
            return CoroutineUtils.areEqual(this.colors, other.colors);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // text and colors are dereferenced directly, so a null in either throws
        // NullPointerException here. The brushes add 0 when null.
        int hashCode = this.text.hashCode() * 31;
        int withColors = (this.colors.hashCode() + hashCode) * 31;
        GradientBrush start = this.startBrush;
        int withStartBrush = (withColors + (start != null ? start.hashCode() : 0)) * 31;
        // Each HashUtil step folds one more field into the running hash, taking the field, the
        // running value and the multiplier 31.
        int withStartOffset = HashUtil.mixFloat(this.startOffset, withStartBrush, 31);
        GradientBrush end = this.endBrush;
        int withEndBrush = (withStartOffset + (end != null ? end.hashCode() : 0)) * 31;
        int withEndOffset = HashUtil.mixFloat(this.endOffset, withEndBrush, 31);
        int withAngle = HashUtil.mixFloat(this.gradientAngle, withEndOffset, 31);
        int withLineCount = HashUtil.mixInt(this.lineCount, withAngle, 31);
        int withGravity = HashUtil.mixInt(this.gravity, withLineCount, 31);
        int withLetterSpacing = HashUtil.mixFloat(this.letterSpacing, withGravity, 31);
        int withShadowRadius = HashUtil.mixFloat(this.shadowRadius, withLetterSpacing, 31);
        int withShadowDx = HashUtil.mixFloat(this.shadowDx, withShadowRadius, 31);
        int withShadowDy = HashUtil.mixFloat(this.shadowDy, withShadowDx, 31);
        // alignment is added last, with no multiply after it.
        return Integer.hashCode(this.alignment) + withShadowDy;
    }

    /**
     * The argument order differs from the field order: text, colors, alignment, start brush and
     * offset, end brush and offset, angle, line count, gravity, letter spacing, then shadow
     * radius, dx and dy.
     */
    public TextStyleConfig(String str, List list, int i, GradientBrush startBrush, float f, GradientBrush endBrush, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.text = str;
        this.colors = list;
        this.alignment = i;
        this.startBrush = startBrush;
        this.startOffset = f;
        this.endBrush = endBrush;
        this.endOffset = f2;
        this.gradientAngle = f3;
        this.lineCount = i2;
        this.gravity = i3;
        this.letterSpacing = f4;
        this.shadowRadius = f5;
        this.shadowDx = f6;
        this.shadowDy = f7;
    }
}
