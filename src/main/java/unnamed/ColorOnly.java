/*
 * A text style that holds one packed color long and no brush. The constructor rejects only the
 * Longs.Unspecified sentinel. Alpha is taken from the packed value, and equals and hashCode
 * compare the value's bits through Longs.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class ColorOnly implements BrushStyleProvider {
    public final long value;

    public ColorOnly(long j) {
        this.value = j;
        ColorKey2 colorKey2 = Longs.UnsetSpace;
        // Only Unspecified is rejected; every other long is accepted as the color.
        if (j != Longs.Unspecified) {
            return;
        }
        throw new IllegalArgumentException("ColorStyle value must be specified, use TextDrawStyle.Unspecified instead.".toString());
    }

    @Override
    public final float getAlpha() {
        return Longs.getAlpha(this.value);
    }

    @Override
    public final Brush getBrush() {
        // Always null: the color alone describes this style.
        return null;
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorOnly)) {
            return false;
        }
        ColorOnly colorOnly = (ColorOnly) obj;
        return Longs.sameBits(this.value, colorOnly.value);
    }

    @Override
    public final int hashCode() {
        return Longs.hashBits(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilders.builder("ColorStyle(value=").append((Object) Longs.describe(this.value)).append(')').toString();
    }
}
