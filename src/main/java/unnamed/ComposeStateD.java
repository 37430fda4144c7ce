/*
 * Immutable pair of a stroke width and a brush, with value equality; its toString labels it
 * BorderStroke.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class ComposeStateD {
    public final float width;
    public final Brush brush;

    public ComposeStateD(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStateD)) {
            return false;
        }
        ComposeStateD other = (ComposeStateD) obj;
        // Width goes through FloatUtils.areEqual rather than ==, so float comparison follows that
        // helper's rules.
        return FloatUtils.areEqual(this.width, other.width) && Fields0.areEqual(this.brush, other.brush);
    }

    @Override
    public final int hashCode() {
        // Width hash times 31 plus brush hash, the reverse field order from BrushStyle.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.create("BorderStroke(width=").append((Object) FloatUtils.asString(this.width))
                .append(", brush=").append(this.brush).append(')').toString();
    }
}
