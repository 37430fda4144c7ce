/*
 * Packs two floats into one long, the way Compose's Offset stores them.
 */
package unnamed;

/**
 * A Compose Offset (androidx.compose.ui.geometry.Offset, a value class) packed in a long: x's
 * float bits in the high 32 bits, y's in the low ones.
 */
public abstract class OffsetMath {
    /** {@code Offset(x, y)}, packed. */
    public static final long of(float x, float y) {
        // The mask keeps a negative y's sign bits out of x's half; for example, of(1f, 2f) is
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
