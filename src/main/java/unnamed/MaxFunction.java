/*
 * A function reference to max that truncates both Numbers to int first. For example, (3.9, 2)
 * becomes max(3, 2), which is 3.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction extends FunctionRef implements Function2 {
   public static final MaxFunction INSTANCE = new MaxFunction();

   @Override
   public final Object invoke(Object val1, Object val2) {
      return Math.max(((Number) val1).intValue(), ((Number) val2).intValue());
   }

   public MaxFunction() {
      super(2, MathFunctions.class, "max", "max(II)I", 1);
   }
}
