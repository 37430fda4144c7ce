package unnamed;

/**
 * Crockford's base-32 alphabet (no I, L, O, U), as used by ULIDs: character i encodes the 5-bit
 * value i.
 */
public final class Encoder32 {
    public static final char[] ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();

    private Encoder32() {
    }
}
