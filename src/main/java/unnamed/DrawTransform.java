package unnamed;

/** Transforms the canvas of a DrawingContext. */
public final class DrawTransform {
    public final DrawingContext context;

    public DrawTransform(DrawingContext context) {
        this.context = context;
    }

    /**
     * Scales the canvas by scaleX (1 vertically) about the centre of the packed float size, as a
     * horizontal mirror does with -1.
     */
    public final void scale(float scaleX, long size) {
        float centerX = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) size) / 2.0f;
        androidx.compose.ui.graphics.Canvas canvas = this.context.getCanvas();
        canvas.translate(centerX, centerY);
        canvas.scale(scaleX, 1.0f);
        canvas.translate(-centerX, -centerY);
    }
}
