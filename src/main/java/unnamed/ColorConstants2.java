/*
 * Holds one shared HslConverter built from three fixed coefficients when the class loads.
 */
package unnamed;

public abstract class ColorConstants2 {
   public static final HslConverter D65 = new HslConverter(0.95047, 1.0, 1.08883);

   static {
      Object first = HslConverter.DEFAULT;
      Object second = HslConverter.DEFAULT;
      Object third = HslConverter.DEFAULT;
   }
}
