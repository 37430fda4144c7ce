/*
 * Wraps a HashSet so that two wrappers compare and hash by the elements they hold.
 */
package unnamed;

import java.util.HashSet;

public final class IdSet {
   public final HashSet items;

   public IdSet() {
      this.items = new HashSet();
   }

   public final int size() {
      return this.items.size();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Only another IdSet can match; equality then follows the sets, so insertion order never
      // matters.
      if (other != null && IdSet.class == other.getClass()) {
         IdSet set = (IdSet)other;
         return this.items.equals(set.items);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }
}
