/*
 * A single shared foreground meaning none is set: an unspecified colour, no brush and a NaN alpha.
 * NaN compares false with every number, so callers must test the alpha with Float.isNaN.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** The foreground of a span that sets neither colour nor brush (TextForegroundStyle.Unspecified). */
public final class UnspecifiedForeground implements BrushStyleProvider {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long getColor() {
        return Longs.Unspecified;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
