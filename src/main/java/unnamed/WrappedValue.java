/*
 * Value provider that returns the node given at construction and always reports itself as not
 * done.
 */
package unnamed;

public final class WrappedValue implements ValueProvider {
   public final SelfReturningNode value;

   public WrappedValue(SelfReturningNode value) {
      this.value = value;
   }

   @Override
   public final SelfReturningNode getValue() {
      return this.value;
   }

   @Override
   public final boolean isDone() {
      return false;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
