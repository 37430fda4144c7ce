/*
 * An immutable bundle of text styling values, compared and hashed field by field, so two specs
 * with the same font, sizes, brush, color, alignment and underline are interchangeable as keys.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleSpec {
    public final float alpha;
    public final Brush brush;
    public final long color;
    public final String fontFamily;
    public final float fontSize;
    public final float height;
    public final float lineHeight;
    public final int textAlign;
    public final boolean underline;

    public TextStyleSpec(String fontFamily, float fontSize, float lineHeight, float height, float alpha, Brush brush, long color, int textAlign, boolean underline) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.height = height;
        this.alpha = alpha;
        this.brush = brush;
        this.color = color;
        this.textAlign = textAlign;
        this.underline = underline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
        // fontFamily and brush are compared null-safely here, but hashCode calls their hashCode
        // directly, so both must be non-null for hashing.
        if (!Intrinsics.areEqual(this.fontFamily, textStyleSpec.fontFamily)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, whereas the
        // == checks on height and alpha do the reverse.
        if (Float.compare(this.fontSize, textStyleSpec.fontSize) != 0) {
            return false;
        }
        if (Float.compare(this.lineHeight, textStyleSpec.lineHeight) != 0) {
            return false;
        }
        if (!(this.height == textStyleSpec.height)) {
            return false;
        }
        if (!(this.alpha == textStyleSpec.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brush, textStyleSpec.brush)) {
            return false;
        }
        if (this.color != textStyleSpec.color) {
            return false;
        }
        int ownAlign = this.textAlign;
        int otherAlign = textStyleSpec.textAlign;
        TextAlign.Companion companion = TextAlign.Companion;
        // textAlign is compared as its raw int value.
        if (!(ownAlign == otherAlign)) {
            return false;
        }
        if (this.underline == textStyleSpec.underline) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order that equals checks them,
        // ending with the underline flag's hash added without a multiplier.
        int result = this.fontFamily.hashCode() * 31;
        int withFontSize = HashUtil.hashFloat(this.fontSize, result, 31);
        int withLineHeight = HashUtil.hashFloat(this.lineHeight, withFontSize, 31);
        int withHeight = HashUtil.hashFloat(this.height, withLineHeight, 31);
        int withAlpha = HashUtil.hashFloat(this.alpha, withHeight, 31);
        int withBrush = (this.brush.hashCode() + withAlpha) * 31;
        int withColor = HashUtil.hashLong(this.color, withBrush, 31);
        int align = this.textAlign;
        TextAlign.Companion companion = TextAlign.Companion;
        int withAlign = HashUtil.hashInt(align, withColor, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.underline) + withAlign;
    }
}
