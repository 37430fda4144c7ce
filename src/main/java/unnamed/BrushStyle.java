/*
 * Holds a shader brush with an alpha so it can be used as a BrushStyleProvider that paints with a
 * brush instead of a solid color. Both fields are fixed at construction and drive equals, hashCode
 * and toString.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class BrushStyle implements BrushStyleProvider {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush colorHolder, float f) {
        this.value = colorHolder;
        this.alpha = f;
    }

    @Override
    public final long getColor() {
        ColorKey2 colorKey = Longs.UnsetSpace;
        // Always returns the unspecified color, so anything drawing this style must use getBrush
        // and getAlpha.
        return Longs.Unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        return Fields0.areEqual(this.value, brushStyle.value) && Fields0.areEqual(this.alpha, brushStyle.alpha);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: brush hash times 31 plus the alpha's hash.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.create("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return StringBuilders.appendFloat(sb, this.alpha, ')');
    }

    @Override
    public final Brush getBrush() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }
}
