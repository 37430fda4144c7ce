/*
 * Supplies the read-side list operations of a persistent sequence from a few members that
 * subclasses provide. Membership goes through indexOf, both iterator forms start listIterator at
 * index 0, and subList wraps this list in a SubListView. appendAll copies the elements into a
 * fresh builder taken from this sequence and returns what that builder builds, so the result is a
 * new sequence.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractPersistentList extends BaseList implements PersistentSequence {
   @Override
   public final boolean containsAll(Collection elements) {
      boolean result;
      // An empty collection counts as contained in any list, including an empty one; otherwise the
      // scan stops at the first element that indexOf does not find.
      if (elements.isEmpty()) {
         result = true;
      } else {
         Iterator iterator = elements.iterator();
         while(true) {
            result = true;
            if (!iterator.hasNext()) {
               return true;
            }

            Object element = iterator.next();
            if (!this.contains(element)) {
               result = false;
               break;
            }
         }
      }

      return result;
   }

   @Override
   public PersistentSequence appendAll(Collection elements) {
      PersistentSequence.Builder builder = this.builder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public final boolean contains(Object element) {
      int index = this.indexOf(element);
      boolean found;
      if (index != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      return new SubListView(this, fromIndex, toIndex);
   }
}
