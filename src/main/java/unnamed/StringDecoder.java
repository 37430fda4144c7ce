/*
 * Decodes a 64-bit key into a string by hashing its low half to seed a chain of scramble calls,
 * using the results to locate a length char and the following characters in the chunk table.
 */
package unnamed;

public abstract class StringDecoder {
    public static final String[] strings;

    static {
        strings = new String[]{"", "", ""};
    }

    // Derives a start offset and mask from the key, then unpacks the length-prefixed string stored there.
    public static String decode(long key) {
        String[] haystack = strings;
        long hash = (key & 0xFFFFFFFFL);
        hash ^= hash >>> 33;
        hash *= 7109453100751455733L;
        hash ^= hash >>> 28;
        hash *= -3808689974395783757L;
        // Keeps the upper 32 bits of the mixed low half.
        hash >>>= 32;
        long idx1 = CollectionArrays.scramble(hash);
        long idx2 = CollectionArrays.scramble(idx1);
        int idx3 = (int) ((key >>> 32) ^ (idx1 >>> 32 & 0xffffL) ^ (idx2 >>> 16 & ~0xffffL));
        // Positions map into 8191-char chunks.
        long mask = (long) haystack[idx3 / 8191].charAt(idx3 % 8191) << 32 ^ CollectionArrays.scramble(idx2);
        int length = (int) (mask >>> 32 & 0x0000ffff);
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int idx = idx3 + i + 1;
            // Each char's mask scrambles the previous one, so decoding must run in order.
            mask = (long) haystack[idx / 8191].charAt(idx % 8191) << 32 ^ CollectionArrays.scramble(mask);
            chars[i] = (char) (mask >>> 32 & 0xffff);
        }
        return new String(chars);
    }

}
