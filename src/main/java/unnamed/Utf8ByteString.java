/*
 * Holds a string as UTF-8 bytes in an ASN.1 UTF8String-style value. Equality and hashing work on
 * the bytes, getString decodes them, and encodeTo writes them as a primitive element with tag 12.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class Utf8ByteString extends GraphicStringBase implements TextValue {
    public final byte[] bytes;

    public Utf8ByteString(String str) {
        char[] charArray = str.toCharArray();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An encoding failure from the stream is turned into an unchecked IllegalStateException.
        try {
            StringCodec.encodeUtf8(charArray, byteArrayOutputStream);
            this.bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }
    }

    public Utf8ByteString(byte[] bArr) {
        // Keeps the given array itself, without copying it.
        this.bytes = bArr;
    }

    @Override
    public final boolean asn1Equals(GraphicStringBase other) {
        if (!(other instanceof Utf8ByteString)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Utf8ByteString) other).bytes);
    }

    // Table-driven UTF-8 decoding; malformed input or an output overflow is rejected
    @Override
    public final String getString() {
        byte[] bs = this.bytes;
        int length = bs.length;
        // One char per input byte is always enough, since a 4-byte sequence yields only two UTF-16
        // units.
        char[] chars = new char[length];
        int in = 0;
        int out = 0;
        decode:
        while (in < bs.length) {
            int next = in + 1;
            byte first = bs[in];
            if (first < 0) {
                // Lead bytes index the table by their low 7 bits; each entry packs the starting
                // code-point bits above bit 8 and the decoder state in its low byte.
                short entry = Utf8Tables.FIRST_BYTE[first & 0x7f];
                int codePoint = entry >>> 8;
                byte state = (byte) entry;
                while (true) {
                    // A negative state ends the sequence: -2 rejects it, and any other negative
                    // value accepts codePoint.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            // Builds a surrogate pair, where 55232 is 0xD800 minus (0x10000 >>>
                            // 10). For U+1F600, (0x1F600 >>> 10) + 55232 gives 0xD83D, and the low
                            // unit is 0x200 | 0xDC00 = 0xDE00.
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out = low + 1;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        in = next;
                        continue decode;
                    }
                    // A sequence cut off by the end of the input breaks out and is reported as
                    // invalid.
                    if (next >= bs.length) {
                        break;
                    }
                    byte cont = bs[next];
                    codePoint = codePoint << 6 | cont & 0x3f;
                    // The next state is looked up from the current state plus the continuation
                    // byte's high nibble.
                    state = Utf8Tables.TRANSITIONS[state + ((cont & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) first;
                in = next;
                out++;
                continue;
            }
            out = -1;
            break;
        }
        if (out < 0) {
            throw new IllegalArgumentException("Invalid UTF-8 input");
        }
        return new String(chars, 0, out);
    }

    @Override
    public final int hashCode() {
        return DbUtil.hashOf(this.bytes);
    }

    @Override
    public final int encodedLength(boolean z) {
        return ParcelWriter.encodedLengthOf(z, this.bytes.length);
    }

    @Override
    public final void encodeTo(ParcelWriter out, boolean z) {
        out.writeEncoded(z, 12, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return getString();
    }
}
