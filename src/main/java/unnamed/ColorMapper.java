/*
 * Kotlin two-argument function that turns a size and a layout direction into a horizontal offset
 * from the bias computer. Depending on the variant, it returns a boxed int or a packed offset.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColorMapper extends TaggedValue implements Function2 {
   public final int variant;
   public final HorizontalBias computer;

   public ColorMapper(HorizontalBias computer, int variant) {
      super(2);
      this.variant = variant;
      this.computer = computer;
   }

   @Override
   public final Object invoke(Object input, Object layoutInput) {
      if(variant == 0)
      {
         int constraints = ((Number)input).intValue();
         TextDirection ld = (TextDirection)layoutInput;
         return Integer.valueOf(computer.computeOffset(0, constraints, ld));
      }
      else
      {
         // Only the high 32 bits, the first packed int, feed computeOffset, and the Y offset is
         // always 0, so the result moves along X only.
         long constraints = ((IntPair)input).packed;
         TextDirection ld = (TextDirection) layoutInput;
         int offsetX = computer.computeOffset(0, (int)(constraints >> 32), ld);
         int offsetY = 0;
         long packed = DbUtil.packInts(offsetX, offsetY);
         return new PackedOffset(packed);
      }
   }
}
