/*
 * Draws a circular progress indicator centered on the canvas origin: a full-circle track ring plus
 * stroked arcs for indicator segments, with segment ends given as fractions of a turn. Indicator
 * segments can also get rounded end ticks. The ring and the arcs both use the radius and stroke
 * width fields, so these must be set before drawing. The intrinsic size is the spec's size plus
 * its inset on each side.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ArcProgressDrawable extends IndicatorPainter {
   /**
    * Sign applied to both the start angle and the sweep: 1 keeps Android's positive, clockwise
    * angles, and -1 mirrors them.
    */
   public int direction = 1;
   public float radius;
   public float strokeWidth;
   public float trackWidth;

   public ArcProgressDrawable(ArcSpec spec) {
      super(spec);
   }

   @Override
   public final void drawIndicator(Canvas canvas, Paint paint, float start, float end, int color) {
      // Equal fractions mean an empty segment, so nothing is drawn; a full turn therefore can't be
      // requested as start == end.
      if(start != end) {
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeCap(Paint.Cap.BUTT);
         paint.setAntiAlias(true);
         paint.setColor(color);
         paint.setStrokeWidth(this.strokeWidth);
         float directionFactor = (float)this.direction;
         // Fractions map to degrees, e.g. start 0.25 gives 90.
         float startAngle = start * 360.0F * directionFactor;
         float sweep;
         // Wrap around when the end lies before the start
         if(end >= start) {
            sweep = end - start;
         } else {
            // Example: start 0.9 and end 0.1 give a sweep of 0.2, i.e. 72 degrees crossing zero.
            sweep = 1.0F + end - start;
         }

         sweep = sweep * 360.0F * directionFactor;
         float arcRadius = this.radius;
         // The oval is centered at (0,0), so drawing assumes the canvas origin already sits at the
         // indicator's center.
         canvas.drawArc(new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius), startAngle, sweep, false, paint);
         // Ticks are skipped for a full ring because its two ends coincide; fill style is set
         // because the ticks are filled shapes.
         if(this.trackWidth > 0.0F && Math.abs(sweep) < 360.0F) {
            paint.setStyle(Paint.Style.FILL);
            this.drawTick(canvas, paint, this.strokeWidth, this.trackWidth, startAngle);
            this.drawTick(canvas, paint, this.strokeWidth, this.trackWidth, startAngle + sweep);
         }
      }

   }

   /**
    * Rotates the canvas to the angle so the tick can always be drawn on the positive x axis;
    * save/restore keeps the rotation from leaking into later draws.
    */
   public final void drawTick(Canvas canvas, Paint paint, float width, float cornerRadius, float angle) {
      canvas.save();
      canvas.rotate(angle);
      float arcRadius = this.radius;
      float halfWidth = width / 2.0F;
      // Radially the bar covers the stroke width centered on the radius; along the ring it spans
      // cornerRadius on each side of the axis.
      canvas.drawRoundRect(new RectF(arcRadius - halfWidth, cornerRadius, arcRadius + halfWidth, -cornerRadius), cornerRadius, cornerRadius, paint);
      canvas.restore();
   }

   @Override
   public final void drawTrack(Canvas canvas, Paint paint) {
      // The track color is the spec's track color with the host's alpha applied, so fading the
      // host fades the ring too.
      int color = ColorMathKt.applyOpacity(((ArcSpec)this.spec).trackColor, super.host.alpha);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.BUTT);
      paint.setAntiAlias(true);
      paint.setColor(color);
      paint.setStrokeWidth(this.strokeWidth);
      float arcRadius = this.radius;
      canvas.drawArc(new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius), 0.0F, 360.0F, false, paint);
   }

   @Override
   public final int getIntrinsicHeight() {
      ArcSpec arcSpec = (ArcSpec)this.spec;
      // Example: size 40 and inset 4 give 48, the same as the width.
      return arcSpec.size + arcSpec.inset * 2;
   }

   @Override
   public final int getIntrinsicWidth() {
      ArcSpec arcSpec = (ArcSpec)this.spec;
      return arcSpec.size + arcSpec.inset * 2;
   }
}
