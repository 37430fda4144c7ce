/*
 * Draws a shaped label with centred text, shifted sideways to stay inside textBounds and scaled
 * about a pivot set by anchorY. onBoundsChange rebuilds the shape so its pointed edge is offset
 * opposite to that shift, and draw applies the same shift before painting the shape and the text.
 * Intrinsic size comes from the text paint plus padding, with minWidth and minHeight as lower
 * limits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class LabelDrawable extends ShapedDrawable implements LabelRefreshListener {

    public CharSequence text;
    public int minWidth;
    public int minHeight;
    public int textPadding;

    public final Context context;

    public float scaleX;
    public float scaleY;
    /**
     * Fraction of the height used as the vertical scale pivot; 0.5 pivots on the centre.
     */
    public float anchorY;

    /**
     * Text opacity from 0 to 1, turned into a 0 to 255 paint alpha in draw.
     */
    public float alpha;

    public final TextMeasureHelper textHelper;
    public final IndexedCallback scaleCallback;

    public int verticalInset;
    public int horizontalInset;
    public int radius;

    public final Rect textBounds;

    public static final int UNSET = 0;

    public final Paint.FontMetrics fontMetrics;

    public LabelDrawable(Context context, int i) {
        super(context, null, 0, i);
        this.textBounds = new Rect();
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new TextMeasureHelper(this);
        this.scaleCallback = new IndexedCallback(this, 3);
        this.context = context;
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.anchorY = 0.5f;
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
        this.alpha = 1.0f;
    }

    /**
     * Returns the sideways shift that keeps the label inside textBounds after the insets: a
     * negative value when the right check is negative, a positive value when the left check is
     * positive, else 0. For example, textBounds.right 80, a bounds right of 100 and both insets 0
     * give -20.
     */
    public final float computeTextOffset() {
        if (textBounds.right - getBounds().right - horizontalInset - verticalInset < 0) {
            return textBounds.right - getBounds().right - horizontalInset - verticalInset;
        }
        if (textBounds.left - getBounds().left - horizontalInset + verticalInset <= 0) {
            return 0.0f;
        }
        return textBounds.left - getBounds().left - horizontalInset + verticalInset;
    }

    /**
     * Clamps the opposite of that shift to half the width left over after the pointed edge. Width
     * 100 and radius 10 give a limit of about 42.9, so a shift of -20 yields an edge offset of 20.
     */
    public final EdgeStyle buildCornerShape() {
        float cornerOffset = -computeTextOffset();
        float maxOffset = (float) (getBounds().width() - Math.sqrt(2.0D) * (double) radius) / 2;
        return new OffsetEdgeStyle(new PointedEdgeStyle(radius), Math.min(Math.max(cornerOffset, -maxOffset), maxOffset));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float clampX = computeTextOffset();
        // Lifts the drawing by (√2 − 1) × radius, about 4.14 for radius 10.
        float cornerY = (float) -(Math.sqrt(2.0D) * (double) radius - radius);
        canvas.scale(
                scaleX,
                scaleY,
                getBounds().left + getBounds().width() * 0.5f,
                getBounds().top + getBounds().height() * anchorY);
        canvas.translate(clampX, cornerY);
        super.draw(canvas);
        if (text != null) {
            Rect rect = getBounds();
            textHelper.textPaint.getFontMetrics(fontMetrics);
            // Ascent is negative, so this centres the glyphs on the bounds: centerY 50, ascent -20
            // and descent 5 give a baseline of 57.
            int i = (int) (rect.centerY() - ((fontMetrics.descent + fontMetrics.ascent) / 2f));

            TextMeasureHelper helper = this.textHelper;
            if (helper.textAppearance != null) {
                helper.textPaint.drawableState = getState();
                helper.textAppearance.updateDrawState(this.context, helper.textPaint, helper.fontCallback);
                helper.textPaint.setAlpha((int) (alpha * 255.0f));
            }

            canvas.drawText(text, 0, text.length(), rect.centerX(), i, textHelper.textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(textHelper.textPaint.getTextSize(), minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float stringWidth =
                text == null ? 0.0f : (textHelper.measureWidth(text.toString()));
        // A text width of 30 with padding 8 gives 46, which a minWidth of 48 raises to 48.
        return (int) Math.max(stringWidth + textPadding * 2f, minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        ShapeModelBuilder shapeAppearance =
                new ShapeModelBuilder(drawableState.shapeModel);
        shapeAppearance.edgeStyle = buildCornerShape();
        setShapeAppearanceModel(shapeAppearance.build());
    }

    @Override
    public final void refreshLabel() {
        invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }
}
