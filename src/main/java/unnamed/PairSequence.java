/*
 * ASN.1 pair of an object identifier and any encodable value, built from and encoded as a
 * two-element DER sequence.
 */
package unnamed;

public final class PairSequence extends EncodableObject {
   public ObjectIdentifier first;
   public Encodable second;

   public PairSequence(EncodedSequence sequence) {
      // Only elements 0 and 1 are read, and element 0 must be an ObjectIdentifier or the cast
      // fails.
      this.first = (ObjectIdentifier)sequence.getObjectAt(0);
      this.second = sequence.getObjectAt(1);
   }

   public PairSequence(ObjectIdentifier first, Encodable second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Returns an existing instance unchanged, parses any other non-null value as a sequence, and
    * rejects null with IllegalArgumentException.
    */
   public static PairSequence getInstance(Object value) {
      if (value instanceof PairSequence) {
         return (PairSequence)value;
      } else if (value != null) {
         return new PairSequence(EncodedSequence.getInstance(value));
      } else {
         throw new IllegalArgumentException("null value in getInstance()");
      }
   }

   @Override
   public final PrimitiveObject toASN1Primitive() {
      EncodableVector vector = new EncodableVector(2);
      vector.add(this.first);
      vector.add(this.second);
      return new DerSequence(vector);
   }
}
