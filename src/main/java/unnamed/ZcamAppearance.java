/*
 * Immutable set of ZCAM color-appearance values, together with the viewing conditions they were
 * computed under. The short constructor keeps only lightness, chroma and hue, and copy$default
 * rebuilds an instance from a bit mask. equals and hashCode cover all ten fields. getLower returns
 * hue and getUpper returns chroma for the LchComponents interface.
 */
package unnamed;

public final class ZcamAppearance implements Convertible, LchComponents {
   public static final CompanionConfig DEFAULT = new CompanionConfig(null, 2);
   public final double brightness;
   public final double lightness;
   public final double colorfulness;
   public final double chroma;
   public final double hue;
   public final double saturation;
   public final double vividness;
   public final double blackness;
   public final double whiteness;
   public final ViewingConditions viewingConditions;

   public ZcamAppearance(double lightness, double chroma, double hue, ViewingConditions viewingConditions) {
      // NaN marks the six values not supplied, e.g. new ZcamAppearance(50, 10, 120, vc) has
      // lightness 50, chroma 10, hue 120, and NaN brightness, colorfulness, saturation, vividness,
      // blackness and whiteness.
      this(Double.NaN, lightness, Double.NaN, chroma, hue, Double.NaN, Double.NaN, Double.NaN, Double.NaN, viewingConditions);
   }

   public ZcamAppearance(double brightness, double lightness, double colorfulness, double chroma, double hue, double saturation, double vividness, double blackness, double whiteness, ViewingConditions viewingConditions) {

      this.brightness = brightness;
      this.lightness = lightness;
      this.colorfulness = colorfulness;
      this.chroma = chroma;
      this.hue = hue;
      this.saturation = saturation;
      this.vividness = vividness;
      this.blackness = blackness;
      this.whiteness = whiteness;
      this.viewingConditions = viewingConditions;
   }

   // A set bit in mask keeps the source's value; a clear bit takes the given chroma/hue, or 0.0/null for the rest.
   public static ZcamAppearance copy$default(ZcamAppearance source, double chroma, double hue, int mask) {
      // E.g. mask 1023 copies every field and ignores the chroma and hue arguments. Mask 1022
      // copies all but brightness, which becomes 0.0. Mask 0 takes chroma and hue from the
      // arguments, sets the other values to 0.0 and leaves the viewing conditions null.
      double newBrightness = (mask & 1) != 0 ? source.brightness : 0.0;
      double newLightness = (mask & 2) != 0 ? source.lightness : 0.0;
      double newColorfulness = (mask & 4) != 0 ? source.colorfulness : 0.0;
      // Only chroma and hue take caller values; the other cleared fields become 0.0 rather than
      // NaN.
      double newChroma = (mask & 8) != 0 ? source.chroma : chroma;
      double newHue = (mask & 16) != 0 ? source.hue : hue;
      double newSaturation = (mask & 32) != 0 ? source.saturation : 0.0;
      double newVividness = (mask & 64) != 0 ? source.vividness : 0.0;
      double newBlackness = (mask & 128) != 0 ? source.blackness : 0.0;
      double newWhiteness = (mask & 256) != 0 ? source.whiteness : 0.0;
      ViewingConditions newViewingConditions = (mask & 512) != 0 ? source.viewingConditions : null;
      return new ZcamAppearance(newBrightness, newLightness, newColorfulness, newChroma, newHue, newSaturation, newVividness, newBlackness, newWhiteness, newViewingConditions);
   }

   @Override
   public final String toString() {
      // Every field is printed, including NaN for values the short constructor left unset.
      return "Zcam(brightness=" + this.brightness + ", lightness=" + this.lightness + ", colorfulness=" + this.colorfulness + ", chroma=" + this.chroma + ", hue=" + this.hue + ", saturation=" + this.saturation + ", vividness=" + this.vividness + ", blackness=" + this.blackness + ", whiteness=" + this.whiteness + ", viewingConditions=" + this.viewingConditions + ')';
   }

   @Override
   public final int hashCode() {
      // Brightness's hash seeds the result, HashUtil.mixHash folds in each following double in
      // field order with factor 31, and the conditions' hash is added last.
      int result = Double.hashCode(this.brightness) * 31;
      result = HashUtil.mixHash(this.lightness, result, 31);
      result = HashUtil.mixHash(this.colorfulness, result, 31);
      result = HashUtil.mixHash(this.chroma, result, 31);
      result = HashUtil.mixHash(this.hue, result, 31);
      result = HashUtil.mixHash(this.saturation, result, 31);
      result = HashUtil.mixHash(this.vividness, result, 31);
      result = HashUtil.mixHash(this.blackness, result, 31);
      result = HashUtil.mixHash(this.whiteness, result, 31);
      // The viewing conditions must be non-null here, or this throws NullPointerException; a copy
      // made with bit 512 clear has them null.
      return this.viewingConditions.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ZcamAppearance)) {
         return false;
      } else {
         ZcamAppearance that = (ZcamAppearance)other;
         if (!CoroutineUtils.areEqual(this.brightness, that.brightness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.lightness, that.lightness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.colorfulness, that.colorfulness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.chroma, that.chroma)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.hue, that.hue)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.saturation, that.saturation)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.vividness, that.vividness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.blackness, that.blackness)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.whiteness, that.whiteness)) {
            return false;
         } else {
            return CoroutineUtils.areEqual(this.viewingConditions, that.viewingConditions);
         }
      }
   }

   @Override
   public final double getLower() {
      return this.hue;
   }

   @Override
   public final double getUpper() {
      return this.chroma;
   }

}
