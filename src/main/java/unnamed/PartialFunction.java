/*
 * Declares an arrange callback that writes positions for sizes, with zero default spacing.
 */
package unnamed;

public interface PartialFunction {
  void arrange(UnitConverter density, int widthPx, int[] sizes, TextDirection layoutDirection, int[] outPositions);
  default float getSpacing(){
    return 0;
  };
}
