/*
 * Pure static helpers over one long. Each value is recomputed from the bits on every call, so
 * callers pass the packed range around rather than a pair of ints.
 */
package unnamed;

/**
 * Compose's TextRange on its packed long, as the text field code carries a selection: start in the
 * high 32 bits, end in the low 32 bits (TextRange's start, end, min, max, collapsed, reversed).
 */
public final class TextDefaults2 {
    private TextDefaults2() {
    }

    public static final int startOf(long range) {
        // The arithmetic shift keeps the sign, so the cast yields the high word as stored; for
        // example, 0x0000000300000007 gives 3.
        return (int) (range >> 32);
    }

    public static final int endOf(long range) {
        // Masking drops the high word before the cast: 0x0000000300000007 gives 7, and a low word
        // of 0xFFFFFFFF comes back as -1.
        return (int) (range & 0xFFFFFFFFL);
    }

    /** The same as endOf. */
    public static final int end(long range) {
        return endOf(range);
    }

    public static final int minOf(long range) {
        return Math.min(startOf(range), endOf(range));
    }

    public static final int maxOf(long range) {
        return Math.max(startOf(range), endOf(range));
    }

    /** Where the cursor goes when the selection collapses after a cut: its smaller end. */
    public static final int cursorOf(long range) {
        return minOf(range);
    }

    public static final boolean isCollapsed(long range) {
        return startOf(range) == endOf(range);
    }

    public static final boolean isReversed(long range) {
        // Start 7 with end 3 is reversed; for that range minOf gives 3 and maxOf gives 7.
        return startOf(range) > endOf(range);
    }

    public static final boolean sameRange(long first, long second) {
        // Equal packed longs mean an equal start and end, so no unpacking is needed.
        return first == second;
    }
}
