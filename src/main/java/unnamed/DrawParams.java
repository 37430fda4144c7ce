package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** What a draw pass draws with: density, layout direction, canvas and (packed) size. */
public final class DrawParams {
    public UnitConverter density;
    public TextDirection layoutDirection;
    public Canvas canvas;
    public long size;
}
