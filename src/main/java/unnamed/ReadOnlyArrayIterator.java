/*
 * Read-only list iterator over items of a CancellationSignal2 between start and end. next and
 * previous index items directly, so callers must check hasNext or hasPrevious first. The indices
 * it reports are relative to start, and every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyArrayIterator implements ListIterator, Tag {
   public final CancellationSignal2 array;
   public int cursor;
   public final int start;
   public final int end;

   public ReadOnlyArrayIterator(CancellationSignal2 array, int cursor, int start, int end) {
      this.array = array;
      this.cursor = cursor;
      this.start = start;
      this.end = end;
   }

   @Override
	public Object next() {
      return this.array.items[this.cursor++];
   }

   @Override
	public Object previous() {
      return this.array.items[--this.cursor];
   }

   @Override
	public boolean hasNext() {
      return this.cursor < this.end;
   }

   @Override
	public boolean hasPrevious() {
      return this.cursor > this.start;
   }

   @Override
	public int nextIndex() {
      // With start 2 and cursor 5, nextIndex is 3 and previousIndex 2.
      return this.cursor - this.start;
   }

   @Override
	public int previousIndex() {
      return this.cursor - this.start - 1;
   }

   @Override
	public void add(Object e) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
	public void set(Object e) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
	public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   // Bit 1 of defaults selects the default cursor, bit 4 the default end.
   public ReadOnlyArrayIterator(CancellationSignal2 array, int cursor, int defaults) {
      // Start is always 0 here, and without bit 4 end is 0, so hasNext is false; defaults 5 walks
      // items 0 to size - 1 from the beginning.
      this(array, (defaults & 1) != 0 ? 0 : cursor, 0, (defaults & 4) != 0 ? array.size : 0);
   }
}
