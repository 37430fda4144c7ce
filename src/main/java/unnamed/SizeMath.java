/*
 * Reads each half of a packed size back as a float by reinterpreting its raw 32 bits. It is the
 * inverse of the packing that SizeConversions.toSize does.
 */
package unnamed;

/**
 * A Compose Size (androidx.compose.ui.geometry.Size, a value class) packed in a long: the width's
 * float bits in the high 32 bits, the height's in the low ones.
 */
public abstract class SizeMath {
    public static final float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static final float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
