/*
 * Relative object identifier that keeps both a dotted-decimal string and its base-128 byte
 * encoding. The constructor decodes bytes into the dotted form and switches to BigInteger once an
 * arc is too big for long. getEncoded rebuilds the bytes from the dotted form with the two static
 * writers when encoded is null. Equality and hashing use only the dotted string, and encodeTo and
 * encodedLength both go through getEncoded.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public final class RelativeOid extends GraphicStringBase {
    public final String dotted;
    /**
     * Set to the constructor's input array itself, so getEncoded returns that same array.
     */
    public byte[] encoded;

    public RelativeOid(byte[] bytes) {
        StringBuffer objId = new StringBuffer();
        long value = 0;
        BigInteger bigValue = null;
        boolean first = true;

        // Each arc uses 7 bits per byte, and a set high bit means more bytes follow; for example
        // 05 81 00 gives arc 5, then 1 shifted left by 7 plus 0, so the result is "5.128". An
        // empty array gives "", and a trailing arc whose last byte still has the high bit set is
        // never appended.
        for (int i = 0; i != bytes.length; i++) {
            int b = bytes[i] & 0xff;

            // Base 128 encoding, most significant byte first
            if (value <= 72057594037927808L) {
                // Value will not overflow in long arithmetic:
                value += (b & 0x7F);
                if ((b & 0x80) == 0) // end of number reached
                {
                    if (first) {
                        first = false;
                    } else {
                        objId.append('.');
                    }
                    objId.append(value);
                    value = 0;
                } else {
                    value <<= 7; // Prepare for next iteration
                }
            } else {
                // Use BigInteger as value will overflow in long arithmetic:
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }
                // The value was already shifted left by 7, so its low 7 bits are zero and OR works
                // like addition here.
                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7F));
                if ((b & 0x80) == 0) // end of number reached
                {
                    if (first) {
                        first = false;
                    } else {
                        objId.append('.');
                    }
                    objId.append(bigValue);
                    bigValue = null;
                    value = 0;
                } else {
                    bigValue = bigValue.shiftLeft(7); // Prepare for next iteration
                }
            }
        }

        this.dotted = objId.toString();
        this.encoded = bytes;
    }

    /**
     * Fills the 9-byte buffer from the end, with only the last byte lacking the continuation bit;
     * for example 300 writes 0x82 then 0x2C, since 2*128+44 = 300.
     */
    public static void writeBase128Long(ByteArrayOutputStream out, long value) {
        byte[] enc = new byte[9];
        int index = 8;
        enc[index] = (byte) ((int) value & 0x7F);

        while (value >= 128L) {
            value >>= 7;
            enc[--index] = (byte) ((int) value | 0x80);
        }

        out.write(enc, index, 9 - index);
    }

    public static void writeBase128BigInteger(ByteArrayOutputStream out, BigInteger value) {
        // Rounds bitLength up to whole 7-bit groups; for 200 (8 bits) that is (8+6)/7 = 2 bytes,
        // written as 0x81 0x48.
        int byteCount = (value.bitLength() + 6) / 7;
        if (byteCount == 0) {
            out.write(0);
        } else {
            byte[] tmp = new byte[byteCount];
            int index = byteCount - 1;
            for (int i = index; i >= 0; --i) {
                int temp = value.intValue();
                // The byte cast keeps the low 8 bits, and OR 0x80 forces the top bit, so each byte
                // carries the value's low 7 bits plus a continuation flag that is cleared on the
                // last byte afterwards.
                tmp[i] = (byte) (temp | 0x80);
                value = value.shiftRight(7);
            }
            tmp[index] &= 0x7F;

            out.write(tmp, 0, byteCount);
        }
    }

    /**
     * Scans backwards from the end to dotIndex and accepts only digits and dots, with no empty arc
     * and no leading zero in a multi-digit arc, so "1.02" and "1..2" fail while "0.10" passes.
     */
    public static boolean isValidDotted(String id, int dotIndex) {
        int position = id.length();
        int digitCount = 0;
        while (--position >= dotIndex) {
            char ch = id.charAt(position);
            if (ch == '.') {
                if (digitCount == 0 || (digitCount > 1 && id.charAt(position + 1) == '0')) {
                    return false;
                }
                digitCount = 0;
            } else if ('0' <= ch && ch <= '9') {
                ++digitCount;
            } else {
                return false;
            }
        }
        // After the loop, position is dotIndex-1, so position+1 checks the first character of the
        // leftmost arc.
        if (digitCount == 0 || (digitCount > 1 && id.charAt(position + 1) == '0')) {
            return false;
        }
        return true;
    }

    @Override
    public final void encodeTo(ParcelWriter writer, boolean withId) {
        writer.writeBytesField(withId, 13, getEncoded());
    }

    @Override
    public final boolean asn1Equals(GraphicStringBase o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RelativeOid)) {
            return false;
        }

        RelativeOid other = (RelativeOid) o;

        // Compares only the dotted strings, consistent with hashCode.
        return dotted.equals(other.dotted);
    }

    /**
     * Synchronized so that concurrent first calls build and store the cached encoding one at a
     * time.
     */
    public final synchronized byte[] getEncoded() {
        if (encoded == null) {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            String id = dotted;
            int index = 0;

            // Split the dotted form on '.' and encode each arc
            while (index != -1) {
                String token;
                if (index == -1) {
                    token = null;
                } else {
                    int end = id.indexOf('.', index);
                    if (end == -1) {
                        token = id.substring(index);
                        index = -1;
                    } else {
                        token = id.substring(index, end);
                        index = end + 1;
                    }
                }
                // Arcs of up to 18 characters always fit in a long; longer ones go through
                // BigInteger. An empty arc makes parsing throw NumberFormatException.
                if (token.length() <= 18) {
                    writeBase128Long(bOut, Long.parseLong(token));
                } else {
                    writeBase128BigInteger(bOut, new BigInteger(token));
                }
            }

            encoded = bOut.toByteArray();
        }

        return encoded;
    }

    @Override
    public final int encodedLength(boolean withId) {
        return ParcelWriter.computeFieldSize(withId, getEncoded().length);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return dotted.hashCode();
    }

    @Override
    public final String toString() {
        return dotted;
    }
}
