/*
 * Packs two floats into one long, unpacks them again, and boxes a packed value for code that needs
 * an object.
 */
package unnamed;

/**
 * Compose's Velocity for the Java side, where the value class travels as its packed long (x in the
 * high 32 bits, y in the low 32 bits) and as this box where it is passed as an object.
 */
public final class VelocityVector implements TypeMarker {
    public static final long ZERO_PACKED = 0L;
    public static final VelocityVector ZERO = new VelocityVector(ZERO_PACKED);

    public final long packedValue;

    public VelocityVector(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Velocity(x, y) as its packed long. */
    private static long of(float x, float y) {
        // The low half is masked so that a negative y's sign extension cannot overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Velocity.copy with defaults: bit 1 of mask keeps the x of start, bit 2 keeps its y.
     */
    public static long copy(long start, float x, float y, int mask) {
        // Example with start (3, 4), x 9 and y 7: mask 0 gives (9, 7), mask 1 gives (3, 7), mask 2
        // gives (9, 4), and mask 3 gives (3, 4).
        return of((mask & 1) != 0 ? xOf(start) : x, (mask & 2) != 0 ? yOf(start) : y);
    }
}
