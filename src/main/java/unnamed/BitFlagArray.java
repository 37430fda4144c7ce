/*
 * Ten fixed int slots plus a flags bitmask that records which slots were set. Bit i stands for
 * slot i, so merge copies only the slots the other array set, and getValueOrDefault can tell an
 * unset slot from a stored zero.
 */
package unnamed;

public final class BitFlagArray {

    public final int[] values = new int[10];

    public int flags;

    public final BitFlagArray set(int index, int value) {
        // Discard out of bounds indices
        if (index >= 0 && index < values.length) {
            // Bit index equals slot index. For example, set(3, v) sets bit value 8, and bits above
            // 9 are never touched.
            flags |= 1 << index;
            values[index] = value;
        }

        return this;
    }

    public final void merge(BitFlagArray other) {
        for (int i = 0; i < 10; i++) {
            // Values in the other array's unset slots are ignored, even when they are nonzero.
            if ((other.flags & (1 << i)) != 0)
                set(i, other.values[i]);
        }
    }

    public final int getValueOrDefault() {
        // Mask 0x80 is bit 7, meaning slot 7. When that slot was never set, 0xFFFF (65535) is
        // returned instead of the stored 0.
        return (flags & 0x80) != 0 ? values[7] : 0xFFFF;
    }
}
