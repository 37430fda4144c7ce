/*
 * Singleton value where all instances are equal to each other and share a single hash code taken
 * from the class.
 */
package unnamed;

public final class NoOpValue extends BaseValue {
   public static final NoOpValue INSTANCE = new NoOpValue();

   @Override
   public final int hashCode() {
      return NoOpValue.class.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any NoOpValue counts as equal, not only INSTANCE itself.
      if (this != other && !(other instanceof NoOpValue)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
