package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** The canvas and size of a draw, and the transform applied to its canvas. */
public final class DrawingContext {
    public final DrawParams params;
    public final DrawTransform transform;

    public DrawingContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawTransform(this);
    }

    public final Canvas getCanvas() {
        return this.params.canvas;
    }

    public final long getSize() {
        return this.params.size;
    }

    public final void setSize(long size) {
        this.params.size = size;
    }
}
