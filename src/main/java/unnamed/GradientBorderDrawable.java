/*
 * Drawable that strokes a rounded-rectangle border with a vertical gradient tinted by a
 * state-dependent colour. Every gradient colour is composited over currentColor. The resulting
 * LinearGradient shader is cached on the stroke paint until dirty is set again by a bounds change,
 * a tint change, or a state change that alters currentColor. The shape data in state decides
 * whether anything is drawn, which outline is reported and whether padding is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientBorderDrawable extends Drawable {

	/**
	 * Border depth in pixels. It sets the gradient stop fractions, the padding and the opacity.
	 */
	public float inset;
	public ShapeModel state;
	public int startColor;
	public int topColor;
	public int midColor;
	public int endColor;
	public ColorStateList tintList;

	public int currentColor;

	public final Paint strokePaint;

	public final ShapePathProvider shape = ShapePathProviders.DEFAULT;

	public final Path outlinePath = new Path();

	public final Rect boundsRect = new Rect();

	public final RectF strokeRect = new RectF();

	public final RectF boundsF = new RectF();

	public boolean dirty = true;

	public GradientBorderDrawable(ShapeModel shapeModel) {
		state = shapeModel;
		this.strokePaint = new Paint(1);
		this.strokePaint.setStyle(Paint.Style.STROKE);
	}

	public final RectF getBoundsF() {
		this.boundsF.set(getBounds());
		return this.boundsF;
	}

	@Override
	public final void draw(Canvas canvas) {
		if (this.dirty) {
			Paint paint = this.strokePaint;
			Rect rect = this.boundsRect;
			copyBounds(rect);
			// stop is inset as a fraction of height. For inset 8 and height 100 the positions
			// become 0, 0.08, 0.5, 0.5, 0.92, 1.
			float height = (this.inset / ((float) rect.height()));
			// The top and mid colours each appear twice, once as given and once with alpha zero.
			// Each band therefore fades out toward the centre line at 0.5, where the two
			// transparent stops meet.
			int[] colors = {ColorUtil.compositeColors(this.startColor, this.currentColor), ColorUtil.compositeColors(this.topColor, this.currentColor), ColorUtil.compositeColors(ColorUtil.setAlphaComponent(this.topColor, 0), this.currentColor), ColorUtil.compositeColors(ColorUtil.setAlphaComponent(this.midColor, 0), this.currentColor), ColorUtil.compositeColors(this.midColor, this.currentColor), ColorUtil.compositeColors(this.endColor, this.currentColor)};
			float stop = height;
			float[] positions = {0.0f, stop, 0.5f, 0.5f, 1.0f - stop, 1.0f};
			paint.setShader(new LinearGradient(0.0f, (float) rect.top, 0.0f, (float) rect.bottom, colors, positions, Shader.TileMode.CLAMP));
			this.dirty = false;
		}
		float strokeWidth = this.strokePaint.getStrokeWidth();
		float divisor = 2.0f;
		float halfStroke = strokeWidth / 2.0f;
		copyBounds(this.boundsRect);
		this.strokeRect.set(this.boundsRect);
		// The radius is clamped to half the width, so a corner size of 80 on a 100-wide rect
		// yields 50.
		float min = (float) Math.min(this.state.cornerSize.getSize(getBoundsF()), strokeRect.width() / divisor);
		if (this.state.isRoundRect(getBoundsF())) {
			// A stroke is centred on its path, so insetting by half the stroke width keeps the
			// whole stroke inside the bounds. Shapes that are not round rectangles draw nothing.
			strokeRect.inset(halfStroke, halfStroke);
			float radius = min;
			canvas.drawRoundRect(strokeRect, radius, radius, this.strokePaint);
		}
	}

	@Override
	public final void getOutline(Outline outline) {
		if (this.state.isRoundRect(getBoundsF())) {
			float cornerRadius = this.state.cornerSize.getSize(getBoundsF());
			outline.setRoundRect(getBounds(), cornerRadius);
			return;
		}
		copyBounds(this.boundsRect);
		this.strokeRect.set(this.boundsRect);
		// Other shapes get a path from the shape provider. A path that is not convex leaves the
		// outline unset.
		this.shape.createPath(this.state, 1.0f, this.strokeRect, null, this.outlinePath);
		if (this.outlinePath.isConvex()) {
			outline.setConvexPath(this.outlinePath);
		}
	}

	@Override
	public final boolean getPadding(Rect rect) {
		if (this.state.isRoundRect(getBoundsF())) {
			// Padding is the inset rounded to whole pixels on every side, set only for round
			// shapes. The method reports padding either way.
			int round = Math.round(this.inset);
			rect.set(round, round, round, round);
		}
		return true;
	}

	public final void setBorderTint(ColorStateList colorStateList) {
		if (colorStateList != null) {
			// The colour for the current state replaces currentColor, which also serves as the
			// fallback. A null list keeps the last colour.
			this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
		}
		this.tintList = colorStateList;
		this.dirty = true;
		invalidateSelf();
	}

	@Override
	public final boolean onStateChange(int[] stateSet) {
		ColorStateList colorStateList = this.tintList;
		if (colorStateList != null) {
			int colorForState = colorStateList.getColorForState(stateSet, this.currentColor);
			// Only a colour change sets dirty here. The return also reports a dirty flag left from
			// an earlier change that has not yet been drawn.
			if (colorForState != this.currentColor) {
				this.dirty = true;
				this.currentColor = colorForState;
			}
		}
		if (this.dirty) {
			invalidateSelf();
		}
		return this.dirty;
	}

	@Override
	public final void setAlpha(int alpha) {
		this.strokePaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.strokePaint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public final int getOpacity() {
		// -3 and -2 are PixelFormat.TRANSLUCENT and PixelFormat.TRANSPARENT.
		return this.inset > 0.0f ? -3 : -2;
	}

	@Override
	public final Drawable.ConstantState getConstantState() {
		return this.constantState;
	}

	@Override
	public final boolean isStateful() {
		ColorStateList colorStateList = this.tintList;
		return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		// The gradient depends on the bounds' top, bottom and height, so the shader must be
		// rebuilt on the next draw.
		this.dirty = true;
	}

	public final GradientBorderConstantState constantState = new GradientBorderConstantState(this, null);
}
