/*
 * Growable object array that tracks its own size and supports insertion, bulk insertion, lookup by
 * equality, sorting, and removal by index, value or range. Storage only grows, to at least double
 * its length when more room is needed. removeAt, removeRange and clear null out vacated slots so
 * their references are released. A List view is created on first request and then reused. Indices
 * are not checked against size; only array bounds and System.arraycopy can reject them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

public final class NodeArray implements RandomAccess {
   /**
    * Backing storage; only the first size slots hold elements.
    */
   public Object[] items;
   public ArrayListView listView;
   public int size;

   public NodeArray(Object[] items) {
      this.items = items;
      this.size = 0;
   }

   // Grows the backing array to at least the given capacity, doubling when possible
   public final void ensureCapacity(int capacity) {
      Object[] current = this.items;
      if(current.length < capacity) {
         // Example: length 4 with capacity 5 grows to 8, while length 0 with capacity 1 grows to
         // 1.
         this.items = Arrays.copyOf(current, Math.max(capacity, current.length * 2));
      }

   }

   public final void add(int index, Object element) {
      this.ensureCapacity(this.size + 1);
      Object[] current = this.items;
      int count = this.size;
      // Inserting at size just appends; any other index shifts the tail right by one.
      if(index != count) {
         System.arraycopy(current, index, current, index + 1, count - index);
      }

      current[index] = element;
      ++this.size;
   }

   public final boolean addAll(int index, NodeArray other) {
      // An empty source returns false and leaves storage untouched.
      if(other.isEmpty()) {
         return false;
      } else {
         this.ensureCapacity(this.size + other.size);
         Object[] current = this.items;
         int count = this.size;
         if(index != count) {
            // Opens a gap of other.size slots at index, then other's first size items are copied
            // into it.
            System.arraycopy(current, index, current, other.size + index, count - index);
         }

         System.arraycopy(other.items, 0, current, index, other.size - 0);
         this.size += other.size;
         return true;
      }
   }

   public final boolean addAll(int index, Collection elements) {
      boolean empty = elements.isEmpty();
      int position = 0;
      if(empty) {
         return false;
      }

      int count = this.size;
      // Capacity comes from the collection's reported size, which must match the number of
      // elements its iterator yields.
      this.ensureCapacity(elements.size() + count);
      Object[] current = this.items;
      if(index != this.size) {
         System.arraycopy(current, index, current, elements.size() + index, this.size - index);
      }

      for(Object element : elements) {
         int next = position + 1;
         // A negative position means the int counter overflowed; indexOverflow reports it, and the
         // throw ensures the loop never continues.
         if(position < 0) {
            ColorComposerKt.indexOverflow();
            throw null;
         }

         current[position + index] = element;
         position = next;
      }

      // Size grows by the reported count, not by the number of elements actually written.
      this.size += elements.size();
      return true;
   }

   public final boolean contains(Object element) {
      int last = this.size - 1;
      if(last >= 0) {
         // Scans from slot 0 with areEqual until a match is found, and returns false after
         // checking the last live slot.
         for(int i = 0; !CoroutineUtils.areEqual(this.items[i], element); i++) {
            if(i == last) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   // Lazily created List view over this array
   public final List asList() {
      ArrayListView view = this.listView;
      if(view == null) {
         view = new ArrayListView(this);
         this.listView = view;
      }

      return view;
   }

   public final boolean isEmpty() {
      boolean empty;
      if(this.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   /**
    * Removes only the first equal element.
    */
   public final boolean remove(Object element) {
      int index = this.indexOf(element);
      if(index >= 0) {
         this.removeAt(index);
         return true;
      }

      return false;
   }

   public final boolean isNotEmpty() {
      boolean notEmpty;
      if(this.size != 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      return notEmpty;
   }

   public final Object removeAt(int index) {
      Object[] current = this.items;
      Object removed = current[index];
      // Removing the last element needs no shift; in every case the freed tail slot is nulled.
      if(index != this.size - 1) {
         System.arraycopy(current, index + 1, current, index, this.size - (index + 1));
      }

      current[--this.size] = null;
      return removed;
   }

   public final void removeRange(int start, int end) {
      // An empty or reversed range is a no-op.
      if(end > start) {
         int count = this.size;
         // When end reaches size there is no tail to move.
         if(end < count) {
            Object[] current = this.items;
            System.arraycopy(current, end, current, start, count - end);
         }

         int oldSize = this.size;
         int newSize = oldSize - (end - start);
         int last = oldSize - 1;
         // Nulls slots newSize through oldSize-1; e.g. size 6 with range [1,3) gives newSize 4 and
         // clears slots 4 and 5.
         if(newSize <= last) {
            int i = newSize;
            while(true) {
               this.items[i] = null;
               if(i == last) {
                  break;
               }

               ++i;
            }
         }

         this.size = newSize;
      }

   }

   public final int indexOf(Object element) {
      int count = this.size;
      if(count > 0) {
         int i = 0;
         Object[] current = this.items;

         do {
            if(CoroutineUtils.areEqual(element, current[i])) {
               return i;
            }
         } while(++i < count);
      }

      return -1;
   }

   public final void sortWith(Comparator comparator) {
      // Sorts only the live prefix, so unused trailing slots never reach the comparator.
      Arrays.sort(this.items, 0, this.size, comparator);
   }

   public final boolean removeAll(NodeArray other) {
      boolean changed = false;
      int oldSize = this.size;
      int last = other.size - 1;
      if(last >= 0) {
         int i = 0;

         while(true) {
            // Each element of other removes at most one match here, so a value listed twice in
            // other removes two occurrences; the result reports only whether size changed.
            this.remove(other.items[i]);
            if(i == last) {
               break;
            }

            ++i;
         }
      }

      if(oldSize != this.size) {
         changed = true;
      }

      return changed;
   }

   public final void add(Object element) {
      this.ensureCapacity(this.size + 1);
      Object[] current = this.items;
      int index = this.size++;
      current[index] = element;
   }

   public final void clear() {
      Object[] current = this.items;
      // Nulls the live slots from the end while keeping the capacity.
      for(int i = this.size - 1; -1 < i; i--) {
         current[i] = null;
      }

      this.size = 0;
   }

   /**
    * Replaces in place and leaves size unchanged.
    */
   public final Object set(int index, Object element) {
      Object[] current = this.items;
      Object previous = current[index];
      current[index] = element;
      return previous;
   }
}
