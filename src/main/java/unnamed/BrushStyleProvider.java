/*
 * Describes a span's foreground, so text drawing can choose between a solid colour and a brush
 * without knowing which style it has.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * How a text span is painted: a plain colour (ColorOnly), a brush with an alpha (BrushStyle) or
 * nothing set (UnspecifiedForeground). Compose's TextForegroundStyle, for the tree's own text styles.
 */
public interface BrushStyleProvider {
    /** The colour; Longs.Unspecified when the style paints with a brush or sets nothing. */
    long getColor();

    /** The brush, or null for a plain colour. */
    Brush getBrush();

    float getAlpha();
}
