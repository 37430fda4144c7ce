/*
 * Wraps a packed 64-bit position or size in an object and offers static readers for its two
 * halves. Offsets hold two raw float bit patterns, while integer offsets and sizes hold two ints.
 * length, combine and scale unpack the floats, compute per coordinate and repack the result
 * through ColorComposerKt.offsetOf.
 */
package unnamed;

/**
 * Compose's Offset and IntOffset (and IntSize) boxed for the Java side, where javac cannot create
 * the value classes: the packed long (x or width in the high 32 bits, y or height in the low 32;
 * raw float bits for an Offset, ints for IntOffset/IntSize) travels in an object. The static
 * members read and combine packed values the way the value classes' members do.
 */
public final class PackedOffset {
    /** The value classes' companion, read by compiled code before it packs a position. */
    public static final TextFieldValueType VALUE_TYPE = TextFieldValueType.INSTANCE;
    /** Offset.Zero: both floats 0. */
    public static final long zero = 0L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** IntOffset.y: the low 32 bits. */
    public static final int y(long packed) {
        // The cast keeps only the low 32 bits; for example, 0x0000000A_00000014 gives 20.
        return (int) packed;
    }

    /** IntSize.height: the low 32 bits. */
    public static final int unpack(long packed) {
        return (int) packed;
    }

    /** Offset.x: the float in the high 32 bits. */
    public static final float x(long packed) {
        // The shift moves the high word down and the int cast drops the sign-extended bits; the
        // remaining bits are then read as a float.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float xOf(long packed) {
        return x(packed);
    }

    /** Offset.y: the float in the low 32 bits. */
    public static final float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Offset.getDistance: the length from the origin, e.g. (3, 4) gives 5. */
    public static final float length(long packed) {
        float x = x(packed);
        float y = yOf(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.minus: a - b per coordinate. */
    public static final long combine(long a, long b) {
        // For example, (5, 7) minus (2, 3) repacks as (3, 4).
        return ColorComposerKt.offsetOf(x(a) - x(b), yOf(a) - yOf(b));
    }

    /** Offset.times: both coordinates multiplied by factor. */
    public static final long scale(long packed, float factor) {
        // For example, (3, 4) scaled by 0.5 gives (1.5, 2).
        return ColorComposerKt.offsetOf(x(packed) * factor, yOf(packed) * factor);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the packed bits, not the float values, so an x of 0.0 and an x of -0.0
        // differ, and identical NaN bits compare equal.
        return other instanceof PackedOffset && ((PackedOffset) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
