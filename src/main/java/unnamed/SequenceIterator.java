/*
 * An iterator over a map view that returns each entry or only its key, depending on which
 * constructor built it. Both constructors start from the view's backing map.
 */
package unnamed;

public final class SequenceIterator extends BaseMapIterator {
   // Selects whether next() returns the element itself or its key
   public final int kind;

   public SequenceIterator(MapViewSet set) {
      super(set.map);
      // The one-argument constructor yields whole entries.
      this.kind = 0;
   }

   public Object next() {
      switch (this.kind) {
         case 0:
            return this.nextEntry();
         default:
            return this.nextEntry().key;
      }
   }

   /**
    * The two-argument constructor selects key mode, so next() returns nextEntry().key.
    */
   public SequenceIterator(MapViewSet set, StringBuilders builder) {
      super(set.map);
      this.kind = 1;
   }
}
