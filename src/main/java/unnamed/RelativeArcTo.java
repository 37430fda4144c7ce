/*
 * Immutable path command holding two ellipse radii, a theta value, the isMoreThanHalf and
 * isPositiveArc flags, and the arcStartDx and arcStartDy offsets. Equality compares all seven
 * fields, and the floats are compared through floatsEqual. The hash mixes the same seven fields,
 * so equal commands hash alike and the class works as a value type.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(false, false, 3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public final int hashCode() {
      // Each field is added to the running value, which is then multiplied by 31, starting from
      // the first radius.
      int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
      result = HashHelpers.combine(this.verticalEllipseRadius, result, 31);
      result = HashHelpers.combine(this.theta, result, 31);
      int moreThanHalf = this.isMoreThanHalf ? 1 : 0;
      // Each flag adds 1 when true and 0 when false; for example, with isMoreThanHalf true a
      // running value r becomes (r + 1) * 31.
      result = (result + (moreThanHalf != 0 ? 1 : moreThanHalf)) * 31;
      int positiveArc = this.isPositiveArc ? 1 : 0;
      result = (result + (positiveArc == 0 ? positiveArc : 1)) * 31;
      result = HashHelpers.combine(this.arcStartDx, result, 31);
      // The last field is added without a final multiply, so it ends the chain.
      return Float.hashCode(this.arcStartDy) + result;
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order, with arcStartDy and the closing parenthesis handed
      // to appendClosing.
      return MiscHelpers.appendClosing(MiscHelpers.builderOf("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy="), this.arcStartDy, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo that = (RelativeArcTo)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!CoroutineUtils.floatsEqual(this.horizontalEllipseRadius, that.horizontalEllipseRadius)) {
            return false;
         } else if (!CoroutineUtils.floatsEqual(this.verticalEllipseRadius, that.verticalEllipseRadius)) {
            return false;
         } else if (!CoroutineUtils.floatsEqual(this.theta, that.theta)) {
            return false;
         } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != that.isPositiveArc) {
            return false;
         } else if (!CoroutineUtils.floatsEqual(this.arcStartDx, that.arcStartDx)) {
            return false;
         } else {
            return CoroutineUtils.floatsEqual(this.arcStartDy, that.arcStartDy);
         }
      }
   }
}
