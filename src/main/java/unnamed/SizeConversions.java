/*
 * Turns a packed whole-pixel size into a packed float size. It unpacks both ints, converts each to
 * float and repacks the raw float bits into the same halves.
 */
package unnamed;

/** Conversions between packed sizes. */
public final class SizeConversions {
    private SizeConversions() {
    }

    /** A packed IntSize (width high, height low) as a packed float Size of the same extent. */
    public static final long toSize(long intSize) {
        // The cast to int before the cast to float keeps the sign, e.g. a high half of 0xFFFFFFFF
        // becomes -1.0f.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // Masking the height bits stops a negative float's sign extension from overwriting the
        // width half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
