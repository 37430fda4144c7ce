/*
 * Primitive string value backed by a char array, written under tag 30 as two bytes per char, high
 * byte first. Equality and hashing use only the chars, and encodedLength reports the doubled count
 * that encodeTo writes.
 */
package unnamed;

import java.util.Arrays;

public final class CharStringValue extends GraphicStringBase implements StringValue {
   public final char[] chars;

   @Override
    public boolean asn1Equals(GraphicStringBase asn1Object) {
      CharStringValue other;
      return asn1Object instanceof CharStringValue && Arrays.equals(this.chars, (other = (CharStringValue)asn1Object).chars);
   }

   @Override
    public int hashCode() {
      char[] data = this.chars;
      int hashCode;
      if (data == null) {
         hashCode = 0;
      } else {
         // Seeds with length + 1 and folds chars from last to first; for {'A'} that gives 2 * 257
         // ^ 65 = 579, and a null array hashes to 0.
         int i = data.length;
         hashCode = i + 1;
         while (--i >= 0) {
            hashCode = hashCode * 257 ^ data[i];
         }
      }

      return hashCode;
   }

   public CharStringValue(char[] chars) {
      this.chars = chars;
   }

   @Override
    public boolean isConstructed() {
      return false;
   }

   @Override
    public void encodeTo(ParcelWriter out, boolean withTag) {
      int charLength = this.chars.length;
      out.writeOptionalTag(withTag, 30);
      out.writeRawLength(charLength * 2);
      byte[] dleValue = new byte[8];
      // Rounds down to a multiple of four: for 10 chars, limit is 8, so the loop writes two 8-byte
      // blocks and the tail handles the last 2 chars.
      int limit = charLength & -4;
      int charIndex;
      int char0;
      int char2;
      int char4;
      int char6;
      for(charIndex = 0; (int) charIndex < limit; charIndex += 4) {
         char0 = (int) chars[charIndex];
         char2 = (int) chars[charIndex + 1];
         char4 = (int) chars[charIndex + 2];
         char6 = (int) chars[charIndex + 3];
         dleValue[0] = (byte) (char0 >> 8);
         dleValue[1] = (byte) char0;
         dleValue[2] = (byte) (char2 >> 8);
         dleValue[3] = (byte) char2;
         dleValue[4] = (byte) (char4 >> 8);
         dleValue[5] = (byte) char4;
         dleValue[6] = (byte) (char6 >> 8);
         dleValue[7] = (byte) char6;
         out.write(dleValue, 0, 8);
      }

      // Up to three leftover chars reuse the buffer; writing only byteCount bytes skips stale
      // block bytes.
      if ((int) charIndex < charLength) {
         int byteCount = 0;

         do {
            byteCount += 2;
            char0 = chars[charIndex];
            dleValue[byteCount - 2] = (byte) (char0 >> 8);
            dleValue[byteCount - 1] = (byte) char0;
            ++charIndex;
         } while (charIndex < charLength);

         out.write(dleValue, 0, byteCount);
      }

   }

   @Override
    public int encodedLength(boolean withTag) {
      return ParcelWriter.computeFieldSize(withTag, this.chars.length * 2);
   }

   @Override
    public String getString() {
      return new String(this.chars);
   }

   @Override
   public String toString() {
      return this.getString();
   }
}
