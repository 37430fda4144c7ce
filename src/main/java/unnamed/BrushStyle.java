package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BrushStyle implements BrushStyleProvider {
    public final ColorHolder value;
    public final float alpha;

    public BrushStyle(ColorHolder colorHolder, float f) {
        this.value = colorHolder;
        this.alpha = f;
    }

    @Override
    public final long getDefaultColor() {
        ColorKey2 colorKey = Longs.defaultKey;
        return Longs.defaultColor;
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
