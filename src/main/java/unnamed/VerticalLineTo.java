/*
 * A value type holding one y coordinate, with fixed flags passed to Flags. Equality compares y
 * through CoroutineUtils.same, and the hash is Float.hashCode of y.
 */
package unnamed;

public final class VerticalLineTo extends Flags {
   public final float y;

   public VerticalLineTo(float y) {
      super(false, false, 3);
      this.y = y;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text uses VerticalTo rather than the class name, for example VerticalTo(y=2.5).
      builder.append("VerticalTo(y=");
      builder.append(this.y);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalLineTo)) {
         return false;
      } else {
         VerticalLineTo line = (VerticalLineTo)other;
         if (!CoroutineUtils.same(this.y, line.y)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y);
   }
}
