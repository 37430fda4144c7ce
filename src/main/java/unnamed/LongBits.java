/*
 * Compares packed unit types by raw bits; all three methods reduce to ==, so callers pass masked
 * type bits such as LongSplitter.typeOf(packed), not a whole packed value.
 */
package unnamed;

/** Equality of Compose's packed unit types (TextUnitType.equals-impl0: the two longs are the same). */
public final class LongBits {
    private LongBits() {
    }

    public static boolean isEqual(long type, long other) {
        return type == other;
    }

    /** Whether a packed TextUnit's type bits are the given type (TextUnitType.Sp is 1L << 32). */
    public static boolean hasType(long type, long expected) {
        return type == expected;
    }

    /** Same as hasType: whether the type bits are the given type. */
    public static boolean matches(long type, long expected) {
        return hasType(type, expected);
    }
}
