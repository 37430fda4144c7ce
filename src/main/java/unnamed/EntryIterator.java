/*
 * Iterates a list's sparse entry array by dense position and allows one removal per next() call.
 * Removal marks the slot as deleted instead of shifting elements, and steps the index back by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {
   public boolean canRemove;
   /**
    * Position of the last returned entry; -1 before the first next().
    */
   public int index;
   public final EntryList list;

   public EntryIterator(EntryList list) {
      this.list = list;
      this.index = -1;
      this.canRemove = false;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if(this.index + 1 < this.list.entries.size()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final void remove() {
      if(!this.canRemove) {
         throw new IllegalStateException("You must call next() before you can remove an element");
      } else {
         ((ListEntry)this.list.entries.valueAt(this.index)).owner = null;
         SparseEntryArray entries = this.list.entries;
         int current = this.index;
         Object[] values = entries.values;
         Object value = values[current];
         Object deleted = SparseEntryArray.DELETED;
         // Mark the slot as deleted; the array compacts itself later
         if(value != deleted) {
            values[current] = deleted;
            entries.garbage = true;
         }

         // After stepping back, the next call to next() reads the same position again.
         this.index = current - 1;
         this.canRemove = false;
      }
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         ++this.index;
         this.canRemove = true;
         return (ListEntry)this.list.entries.valueAt(this.index);
      }
   }
}
