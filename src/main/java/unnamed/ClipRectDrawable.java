/*
 * Draws its shape with an optional rectangular hole. When the clip rect is non-empty, drawShape
 * clips that rect out of the canvas before the base class draws. A null shape appearance is
 * replaced by a default one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class ClipRectDrawable extends ShapedDrawable {
    public final RectF clipRect;

    public ClipRectDrawable(ShapeAppearance shapeAppearance) {
        super(shapeAppearance == null ? new ShapeAppearance() : shapeAppearance);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clipRect = new RectF();
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.clipRect;
        // Unchanged bounds return early, so repeated calls with the same values cause no redraw.
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // The rect starts at all zeros and counts as empty, so the shape is drawn whole without
        // saving the canvas.
        if (this.clipRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore limit the clip-out to this draw, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipOutRect(this.clipRect);
        super.drawShape(canvas);
        canvas.restore();
    }
}
