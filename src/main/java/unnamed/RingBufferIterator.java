/*
 * Walks a RingBuffer from its head to its tail, wrapping at capacity, and can remove the element
 * it last returned. It reads and writes the buffer's head, tail, full flag and element array
 * directly, and changes made to the buffer by other code during iteration are not detected.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.RingBuffer;

public final class RingBufferIterator implements Iterator {
   public final RingBuffer ring;
   public int head;
   public int tail;
   /**
    * When head equals tail, this tells a full buffer from an empty one; the first next() clears
    * it.
    */
   public boolean full;

   public RingBufferIterator(RingBuffer ring) {
      this.ring = ring;
      this.head = ring.head;
      // -1 marks that nothing can be removed: before the first next() and after each remove().
      this.tail = -1;
      this.full = ring.full;
   }

   @Override
   public final boolean hasNext() {
      return this.full || this.head != this.ring.tail;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      this.full = false;
      int current = this.head;
      this.tail = current;
      RingBuffer buffer = this.ring;
      int next = current + 1;
      // Wraps to 0: with capacity 4, head 3 moves to 0.
      this.head = next < buffer.capacity ? next : 0;
      return buffer.elements[current];
   }

   @Override
   public final void remove() {
      int removed = this.tail;
      if (removed == -1) {
         throw new IllegalStateException();
      }

      RingBuffer buffer = this.ring;
      int start = buffer.head;
      // Removing the head element uses the buffer's own remove, so nothing needs shifting.
      if (removed == start) {
         buffer.remove();
         this.tail = -1;
         return;
      }

      int index = removed + 1;
      shift: {
         // Elements after the removed one are contiguous: move them down in one copy
         if (start < removed) {
            int end = buffer.tail;
            if (index < end) {
               Object[] elements = buffer.elements;
               System.arraycopy(elements, index, elements, removed, end - index);
               break shift;
            }
         }

         // Otherwise move each following element one slot back, wrapping around the end
         while(true) {
            RingBuffer current = this.ring;
            if (index == current.tail) {
               break;
            }

            if (index >= current.capacity) {
               Object[] elements = current.elements;
               index--;
               elements[index] = elements[0];
            } else {
               Object[] elements = current.elements;
               int previous = RingBuffer.decrement(current, index);
               RingBuffer source = this.ring;
               elements[previous] = source.elements[index];
               index++;
               if (index < source.capacity) {
                  continue;
               }
            }

            index = 0;
         }
      }

      this.tail = -1;
      RingBuffer shrunk = this.ring;
      // One element is gone: tail steps back, the freed slot is nulled and full is cleared.
      shrunk.tail = RingBuffer.decrement(shrunk, shrunk.tail);
      RingBuffer cleared = this.ring;
      cleared.elements[cleared.tail] = null;
      cleared.full = false;
      // The cursor steps back too, since its element moved into the previous slot.
      this.head = RingBuffer.decrement(cleared, this.head);
   }
}
