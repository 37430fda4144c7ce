/*
 * Holds an immutable lightness, chroma and hue triple with value-based equality. It exposes hue
 * and chroma through LchComponents. equals compares the three doubles one by one with
 * CoroutineUtils.areEqual.
 */
package unnamed;

public final class LchColor implements LchComponents {
   public static final ColorCompanion Companion = new ColorCompanion(null, 7);
   public final double lightness;
   public final double chroma;
   public final double hue;

   /**
    * Through LchComponents, the lower value is the hue and the upper value is the chroma;
    * lightness is not exposed this way.
    */
   @Override
   public final double getLower() {
      return this.hue;
   }

   @Override
   public final double getUpper() {
      return this.chroma;
   }

   public LchColor(double lightness, double chroma, double hue) {
      this.lightness = lightness;
      this.chroma = chroma;
      this.hue = hue;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LchColor)) {
         return false;
      } else {
         LchColor color = (LchColor)other;
         if (!CoroutineUtils.areEqual(this.lightness, color.lightness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.chroma, color.chroma)) {
            return false;
         } else {
            return CoroutineUtils.areEqual(this.hue, color.hue);
         }
      }
   }

   /**
    * Folds lightness, then chroma and then hue into one hash, using 31 as the multiplier with
    * HashUtil.combine for the middle step.
    */
   public int hashCode() {
      int result = Double.hashCode(this.lightness) * 31;
      result = HashUtil.combine(this.chroma, result, 31);
      return Double.hashCode(this.hue) + result;
   }

   public String toString() {
      return "Srlch2(lightness=" + this.lightness + ", chroma=" + this.chroma + ", hue=" + this.hue + ')';
   }
}
