/*
 * Array-backed random-access list whose capacity grows by about one and a half times. The shared
 * EMPTY instance is frozen, so its mutators are rejected by ensureMutable. Each mutator calls
 * ensureMutable before touching storage and increments modCount afterwards. Indices are validated
 * against size, not against capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList extends MutableListBase implements RandomAccess {
   /**
    * Shared zero-length list, made immutable in the static block.
    */
   public static final GrowableArrayList EMPTY;
   public Object[] elements;
   /**
    * Number of live elements; slots from size onward are not part of the list.
    */
   public int size;

   static {
      GrowableArrayList empty = new GrowableArrayList(new Object[0], 0);
      EMPTY = empty;
      ((MutableListBase)empty).mutable = false;
   }

   public GrowableArrayList(Object[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   public final void checkIndex(int index) {
      if(index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final String outOfBoundsMessage(int index) {
      return "Index:" + index + ", Size:" + this.size;
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      Object[] current = this.elements;
      int count = this.size;
      if(count == current.length) {
         // Growth example: a full array of length 10 becomes 16, and length 0 becomes 1, so even a
         // zero-capacity list can grow.
         this.elements = Arrays.copyOf(this.elements, count * 3 / 2 + 1);
      }

      Object[] target = this.elements;
      count = this.size++;
      target[count] = element;
      super.modCount = super.modCount + 1;
      return true;
   }

   // Copies the contents into a new list with the given capacity
   @Override
   public final IntList2 slice(int capacity) {
      // A capacity below size would drop elements, so it is rejected.
      if(capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         // The copy keeps the same size and is padded with nulls up to the requested capacity.
         return new GrowableArrayList(Arrays.copyOf(this.elements, capacity), this.size);
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] current = this.elements;
      Object removed = current[index];
      int count = this.size;
      // Removing the last element needs no shift.
      if(index < count - 1) {
         System.arraycopy(current, index + 1, current, index, count - index - 1);
      }

      --this.size;
      super.modCount = super.modCount + 1;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] current = this.elements;
      Object previous = current[index];
      current[index] = element;
      super.modCount = super.modCount + 1;
      return previous;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // An index equal to size appends at the end.
      if(index >= 0 && index <= this.size) {
         Object[] current = this.elements;
         int count = this.size;
         // With spare room the tail shifts right by one in place. Otherwise a larger array is
         // filled in two copies around the gap: for size 2 and index 1, element 0 goes to slot 0
         // and element 1 to slot 2 of a 4-slot array.
         if(count < current.length) {
            System.arraycopy(current, index, current, index + 1, count - index);
         } else {
            Object[] grown = new Object[count * 3 / 2 + 1];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
         }

         this.elements[index] = element;
         ++this.size;
         super.modCount = super.modCount + 1;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   @Override
   public final int size() {
      return this.size;
   }
}
