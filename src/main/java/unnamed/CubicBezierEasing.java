/*
 * Easing curve that runs from (0,0) to (1,1). The two stored floats are the x coordinates of the
 * control points, whose y coordinates are fixed at 0 and 1. getInterpolation bisects the curve
 * parameter t until x(t) matches the input, then returns y at that t.
 */
package unnamed;

public final class CubicBezierEasing implements TimingCurve {
   public final float controlPoint1;
   public final float controlPoint2;

   @Override
   public final float getInterpolation(float fraction) {
      // Inputs at or beyond 0 and 1 come back unchanged, which matches the curve's fixed
      // endpoints.
      if (fraction > 0.0f && fraction < 1.0f) {
         float x = fraction;
         float t1 = 0.0f;
         float t2 = 1.0f;
         // Binary search for the curve parameter whose x matches the fraction
         while (true) {
            float t = (t1 + t2) / 2;
            float x1 = this.controlPoint1;
            float x2 = this.controlPoint2;
            float three = 3;
            float oneMinusT = 1 - t;
            float tCubed = t * t * t;
            float currentX = x2 * three * oneMinusT * t * t + x1 * three * oneMinusT * oneMinusT * t + tCubed;
            // Stops once x is within 0.001. For example, with both control values 0.5 and fraction
            // 0.5, the first midpoint t=0.5 gives x=0.375+0.125=0.5, a hit, and y=0.375+0.125=0.5.
            if (Math.abs(x - currentX) < 0.001f) {
               float y1 = 0.0f;
               float y2 = 1.0f;
               float y = three * y2 * oneMinusT * t * t + y1 * three * oneMinusT * oneMinusT * t + tCubed;
               return y;
            } else if (currentX < x) {
               t1 = t;
            } else {
               t2 = t;
            }
         }
      } else {
         return fraction;
      }
   }

   /**
    * Mixes in the fixed control y values 0 and 1 along with the two stored x values.
    */
   @Override
   public final int hashCode() {
      int result = HashUtil.combine(0.0f, Float.hashCode(controlPoint1) * 31, 31);
      result = HashUtil.combine(controlPoint2, result, 31);
      return Float.hashCode(1.0f) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CubicBezierEasing)) return false;
      CubicBezierEasing that = (CubicBezierEasing) other;
      return controlPoint1 == that.controlPoint1 && controlPoint2 == that.controlPoint2;
   }

   public CubicBezierEasing(float controlPoint1, float controlPoint2) {
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
   }
}
