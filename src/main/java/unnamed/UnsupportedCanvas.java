/*
 * A DrawCanvas on which every operation throws UnsupportedOperationException, whether it draws,
 * transforms, clips or changes state. It keeps no state and reads none of its arguments, so any
 * caller that reaches one of its methods fails on that first call.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCanvas {

    @Override
    public final void drawBrushRect(final BrushBitmap brushBitmap, final long n, final long n2, final long n3, final long n4, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPathWith(final PathOperations pathOperations, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transformMatrix(final float[] array) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setOpacity(final float n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawShape(final ShapeBounds shapeBounds, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(final long n, final float n2, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(final long n, final long n2, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRectF(final float n, final float n2, final float n3, final float n4, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawBrushAt(final BrushBitmap brushBitmap, final long n, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArcTo(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final StrokePaint strokePaint) {
        throw new UnsupportedOperationException();
    }

    /**
     * translate, rotate and transformMatrix all throw, so no transform is ever applied or built
     * up.
     */
    @Override
    public final void translate(final float n, final float n2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(final float n, final float n2, final float n3, final float n4, final int n5) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(final float n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPathWithMode(final PathOperations pathOperations, final int n) {
        throw new UnsupportedOperationException();
    }
}
