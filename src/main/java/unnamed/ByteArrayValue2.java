/*
 * Primitive byte-string value written under tag 4; it is its own canonical form, so both
 * conversions return this instance.
 */
package unnamed;

public final class ByteArrayValue2 extends AbstractByteString {
   @Override
   public boolean isConstructed() {
      return false;
   }

   @Override
    public void encodeTo(ParcelWriter out, boolean withTag) {
      // Must agree with encodedLength, which sizes the same withTag choice and byte count.
      out.writeBytesField(withTag, 4, this.bytes);
   }

   @Override
   public GraphicStringBase toCanonical() {
      return this;
   }

   @Override
   public GraphicStringBase toDlObject() {
      return this;
   }

   @Override
   public int encodedLength(boolean withTag) {
      return ParcelWriter.computeFieldSize(withTag, this.bytes.length);
   }

   public ByteArrayValue2(byte[] bytes) {
      super(bytes);
   }
}
