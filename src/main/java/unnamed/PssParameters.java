/*
 * Models a PSS parameter set: hash algorithm, mask generation algorithm, salt length and trailer
 * field, each with a fixed default. The sequence constructor starts from the defaults and
 * overwrites only fields found under context tags 0 to 3. toASN1Primitive writes only fields that
 * differ from their defaults, so an all-default set encodes as an empty sequence. getInstance
 * passes instances through and parses other input as a sequence.
 */
package unnamed;

public final class PssParameters extends AbstractAsn1Object {
   public static final AlgorithmIdentifier DEFAULT_HASH_ALGORITHM;
   public static final AlgorithmIdentifier DEFAULT_MASK_GEN_ALGORITHM;
   public static final IntegerValue DEFAULT_SALT_LENGTH;
   public static final IntegerValue DEFAULT_TRAILER_FIELD;
   public AlgorithmIdentifier hashAlgorithm;
   public AlgorithmIdentifier maskGenAlgorithm;
   public IntegerValue saltLength;
   public IntegerValue trailerField;

   public PssParameters(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm, IntegerValue saltLength, IntegerValue trailerField) {
      this.hashAlgorithm = hashAlgorithm;
      this.maskGenAlgorithm = maskGenAlgorithm;
      this.saltLength = saltLength;
      this.trailerField = trailerField;
   }

   public static PssParameters getInstance(Object obj) {
      if (obj instanceof PssParameters) {
         return (PssParameters) obj;
      } else {
         return new PssParameters(SequenceValue.getInstance(obj));
      }
   }

   @Override
   public GraphicStringBase toASN1Primitive() {
      EncodableVector vector = new EncodableVector(4);
      if (!hashAlgorithm.equals(DEFAULT_HASH_ALGORITHM)) {
         // Tag numbers 0 to 3 here must match the cases in the sequence constructor for output to
         // decode back to the same values.
         vector.add(new TaggedObject(true, 0, hashAlgorithm, 1));
      }

      if (!maskGenAlgorithm.equals(DEFAULT_MASK_GEN_ALGORITHM)) {
         vector.add(new TaggedObject(true, 1, maskGenAlgorithm, 1));
      }

      if (!saltLength.isEqualTo(DEFAULT_SALT_LENGTH)) {
         vector.add(new TaggedObject(true, 2, saltLength, 1));
      }

      if (!trailerField.isEqualTo(DEFAULT_TRAILER_FIELD)) {
         vector.add(new TaggedObject(true, 3, trailerField, 1));
      }

      return new SequenceOutput(vector);
   }

   /**
    * Fields absent from the sequence keep their defaults: a sequence holding only tag 2 with value
    * 32 yields the default hash and mask generation algorithms, salt length 32 and trailer field
    * 1.
    */
   public PssParameters(SequenceValue seq) {
      this.hashAlgorithm = DEFAULT_HASH_ALGORITHM;
      this.maskGenAlgorithm = DEFAULT_MASK_GEN_ALGORITHM;
      this.saltLength = DEFAULT_SALT_LENGTH;
      this.trailerField = DEFAULT_TRAILER_FIELD;

      for (int i = 0; i != seq.size(); ++i) {
         Options obj = (Options) seq.getObjectAt(i);
         switch (obj.tagNo) {
            case 0:
               this.hashAlgorithm = AlgorithmIdentifier.getInstance((SequenceValue) SequenceValue.PARSER.getContextual(obj, true));
               break;
            case 1:
               this.maskGenAlgorithm = AlgorithmIdentifier.getInstance((SequenceValue) SequenceValue.PARSER.getContextual(obj, true));
               break;
            case 2:
               this.saltLength = (IntegerValue) IntegerValue.PARSER.getContextual(obj, true);
               break;
            case 3:
               this.trailerField = (IntegerValue) IntegerValue.PARSER.getContextual(obj, true);
               break;
            // Any tag outside 0 to 3 rejects the whole sequence; a repeated tag is accepted and
            // its later value wins.
            default:
               throw new IllegalArgumentException("unknown tag");
         }
      }

   }

   static {
      DEFAULT_HASH_ALGORITHM = new AlgorithmIdentifier(ObjectIdentifierConstants.SHA1_OID, EmptyUnknownFields.INSTANCE);
      // Takes the default hash algorithm as its parameter, so that default must be assigned first.
      DEFAULT_MASK_GEN_ALGORITHM = new AlgorithmIdentifier(MaskGenIds.MGF1_OID, DEFAULT_HASH_ALGORITHM);
      DEFAULT_SALT_LENGTH = new IntegerValue(20L);
      DEFAULT_TRAILER_FIELD = new IntegerValue(1L);
   }
}
