/*
 * Wraps a DrawContext and turns inset, clip, rotate, scale and translate requests into calls on
 * the context and on the Canvas it returns from C. Each method fetches that canvas afresh, and the
 * pivot-based methods bracket their single change between two offset calls.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class DrawScopeTransform {
    public final DrawContext canvas;

    /**
     * Subtracts the paired insets from the context's current width and height, e.g. 100 by 50 with
     * insets 10, 5, 20, 5 gives 70 by 40; a negative side throws before anything reaches e or q.
     */
    public final void clipInset(float left, float top, float right, float bottom) {
        Canvas canvasTransform = this.canvas.C();
        DrawContext drawContext = this.canvas;
        float width = PackedSize2.getWidth(drawContext.j()) - (right + left);
        float height = PackedSize2.getHeight(this.canvas.j()) - (bottom + top);
        long insetSize = ColorComposerKt.sizeOf(width, height);
        boolean valid;
        if (!(PackedSize2.getWidth(insetSize) >= 0.0F) || !(PackedSize2.getHeight(insetSize) >= 0.0F)) {
            valid = false;
        } else {
            valid = true;
        }

        if (valid) {
            drawContext.e(insetSize);
            canvasTransform.q(left, top);
        } else {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
    }

    public final void clipRect(float right, float top, float left, float bottom, int clipOp) {
        this.canvas.C().s(right, top, left, bottom, clipOp);
    }

    public final void rotate(float degrees, long pivot) {
        Canvas canvasTransform = this.canvas.C();
        // Order matters: q with the pivot's coordinates, then P with the angle, then q with the
        // negated coordinates.
        canvasTransform.q(Offset.D(pivot), Offset.r(pivot));
        canvasTransform.P(degrees);
        canvasTransform.q(-Offset.D(pivot), -Offset.r(pivot));
    }

    public final void scale(float scaleFactor, long pivot) {
        Canvas canvasTransform = this.canvas.C();
        canvasTransform.q(Offset.D(pivot), Offset.r(pivot));
        canvasTransform.u(scaleFactor);
        canvasTransform.q(-Offset.D(pivot), -Offset.r(pivot));
    }

    public final void translate(float left, float top) {
        this.canvas.C().q(left, top);
    }

    public DrawScopeTransform(DrawContext canvas) {
        this.canvas = canvas;
    }
}
