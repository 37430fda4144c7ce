/*
 * Holds an ASN.1 algorithm identifier, which is an object identifier plus optional parameters. It
 * is parsed from a one- or two-element sequence and encoded back as a sequence. getInstance
 * returns an existing instance as is, maps null to null, and otherwise converts the object to a
 * sequence before parsing.
 */
package unnamed;

public final class AlgorithmIdentifier extends AbstractAsn1Object {
   public ObjectIdentifier algorithm;
   public EncodableValue parameters;

   public AlgorithmIdentifier(EncodedSequence sequence) {
      super();
      // Only sizes 1 and 2 are accepted; for example, a three-element sequence throws "Bad
      // sequence size: 3".
      if (sequence.size() >= 1 && sequence.size() <= 2) {
         this.algorithm = ObjectIdentifier.getInstance(sequence.elementAt(0));
         if (sequence.size() == 2) {
            this.parameters = sequence.elementAt(1);
         } else {
            this.parameters = null;
         }

      } else {
         throw new IllegalArgumentException(MiscHelpers.builderOf("Bad sequence size: ").append(sequence.size()).toString());
      }
   }

   /**
    * Parameters stay null, so toASN1Primitive yields a one-element sequence.
    */
   public AlgorithmIdentifier(ObjectIdentifier algorithm) {
      this.algorithm = algorithm;
   }

   public AlgorithmIdentifier(ObjectIdentifier algorithm, EncodableValue parameters) {
      this.algorithm = algorithm;
      this.parameters = parameters;
   }

   public static AlgorithmIdentifier getInstance(Object obj) {
      if (obj instanceof AlgorithmIdentifier) {
         return (AlgorithmIdentifier)obj;
      } else {
         return obj != null ? new AlgorithmIdentifier(EncodedSequence.getInstance(obj)) : null;
      }
   }

   @Override
   public final GraphicStringBase toASN1Primitive() {
      ValueVector vector = new ValueVector(2);
      vector.add(this.algorithm);
      EncodableValue params = this.parameters;
      // Parameters are written only when present, so a null value is omitted rather than encoded.
      if (params != null) {
         vector.add(params);
      }

      return new SequenceValue(vector);
   }
}
