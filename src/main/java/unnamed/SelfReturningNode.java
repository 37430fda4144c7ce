/*
 * A node marker that returns itself from self() and always reports itself active.
 */
package unnamed;

public final class SelfReturningNode extends BaseNode implements NodeMarker {
   @Override
   public final SelfReturningNode self() {
      return this;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
