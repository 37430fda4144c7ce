/*
 * Bundles an ItemIterable with a two-argument function in final fields. items() returns the same
 * reference as the public field, so both ways of reading it give the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Items with a per-entry index limit (indexLimit(holder, entry) gives the highest index that
 * qualifies); ActionRunner's last kind picks the last qualifying entry.
 */
public final class Holder14 {
   public final ItemIterable items;
   /**
    * Untyped Function2, so callers cast its arguments and its result themselves.
    */
   public final Function2 indexLimit;

   public Holder14(ItemIterable items, Function2 indexLimit) {
      this.items = items;
      this.indexLimit = indexLimit;
   }

   public final ItemIterable items() {
      return this.items;
   }
}
