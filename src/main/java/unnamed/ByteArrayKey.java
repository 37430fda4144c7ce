/*
 * Wraps a byte array as a map or sort key whose equality, hash and order depend on the array
 * contents rather than its identity; the constructor copies the caller's array, so later writes to
 * that array do not change the key.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] data;

    public ByteArrayKey(byte[] bytes) {
        this.data = Arrays.copyOf(bytes, bytes.length);
    }

    // Shorter arrays sort first; equal lengths compare by the first differing byte.
    @Override
    public final int compareTo(Object obj) {
        byte[] ownBytes = this.data;
        int length = ownBytes.length;
        byte[] otherBytes = ((ByteArrayKey) obj).data;
        if (length == otherBytes.length) {
            for (int i = 0; i < this.data.length; i++) {
                if (this.data[i] != otherBytes[i]) {
                    // Bytes are signed, so 0xFF counts as -1: comparing {-1} with {1} returns -1 -
                    // 1 = -2, and {-1} sorts first.
                    return this.data[i] - otherBytes[i];
                }
            }
            return 0;
        }
        return ownBytes.length - otherBytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        return Arrays.equals(this.data, ((ByteArrayKey) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return DbUtil.bytesToString(this.data);
    }
}
