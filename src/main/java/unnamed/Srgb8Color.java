/*
 * Holds one packed int color and, when the class loads, registers conversions in ConverterRegistry
 * in both directions between it and ColorValue. This lets the registry reach this type from
 * ColorValue and back.
 */
package unnamed;

public final class Srgb8Color implements Convertible {

   public static final CompanionConfig CONVERTER = new CompanionConfig(null, 14);
   public final int rgb;

   public Srgb8Color(int rgb) {
      this.rgb = rgb;
   }

   @Override
   public final String toString() {
      return "Srgb8(rgb=" + this.rgb + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Srgb8Color)) {
         return false;
      } else {
         Srgb8Color color = (Srgb8Color)other;
         return this.rgb == color.rgb;
      }
   }

   @Override
   public final int hashCode() {
      // Equality and hash depend only on rgb, so two instances with the same int are
      // interchangeable as map keys.
      return Integer.hashCode(this.rgb);
   }

   static {
      ConverterRegistry registry = ConverterRegistry.INSTANCE;
      ConverterRegistry.addEdge(ClassReferences.of(ColorValue.class), ClassReferences.of(Srgb8Color.class), new ConversionFunc(20));
      ConverterRegistry.addEdge(ClassReferences.of(Srgb8Color.class), ClassReferences.of(ColorValue.class), new ConversionFunc(21));
   }
}
