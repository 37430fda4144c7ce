/*
 * Removes one id from a three-part set and leaves the original unchanged. An id 0 to 63 above
 * lowerBound is cleared from lowerMask and one 64 to 127 above from upperMask. An id below
 * lowerBound is removed from extraIds, found by binary search. A new set is built only when the id
 * was present; otherwise the same object comes back, so identity shows whether anything changed.
 */
package unnamed;

/**
 * An immutable set of snapshot ids (as Compose's SnapshotIdSet keeps it): ids from lowerBound on
 * as bits of lowerMask (the first 64) and upperMask (the next 64), ids below lowerBound in the
 * sorted extraIds (or null when there are none).
 */
public final class SnapshotIds {
    /**
     * Both masks are zero, there are no extras and lowerBound is 0.
     */
    public static final SnapshotIds EMPTY = new SnapshotIds(0L, 0L, 0, null);

    public final long upperMask;
    public final long lowerMask;
    public final int lowerBound;
    /**
     * Must stay sorted ascending because clear finds ids by binary search; clear stores null
     * rather than an empty array.
     */
    public final int[] extraIds;

    public SnapshotIds(long upperMask, long lowerMask, int lowerBound, int[] extraIds) {
        this.upperMask = upperMask;
        this.lowerMask = lowerMask;
        this.lowerBound = lowerBound;
        this.extraIds = extraIds;
    }

    /** This set without id; this set itself when id is not in it. */
    public final SnapshotIds clear(int id) {
        // For example, with lowerBound 100, id 105 gives offset 5, which is bit 5 of lowerMask; id
        // 170 gives offset 70, which is bit 6 of upperMask.
        int offset = id - this.lowerBound;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((this.lowerMask & mask) != 0L) {
                return new SnapshotIds(this.upperMask, this.lowerMask & ~mask, this.lowerBound, this.extraIds);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((this.upperMask & mask) != 0L) {
                return new SnapshotIds(this.upperMask & ~mask, this.lowerMask, this.lowerBound, this.extraIds);
            }
        } else if (offset < 0) {
            int[] array = this.extraIds;
            if (array != null) {
                // A negative result means the id is absent and the set is returned unchanged.
                int location = java.util.Arrays.binarySearch(array, id);
                if (location >= 0) {
                    int newSize = array.length - 1;
                    // Removing the last extra id stores null, keeping the rule that no extras
                    // means null.
                    if (newSize == 0) {
                        return new SnapshotIds(this.upperMask, this.lowerMask, this.lowerBound, null);
                    }
                    int[] below = new int[newSize];
                    // For example, extraIds {3, 7, 9} and id 7 give location 1: the first copy
                    // takes {3} and the second {9}, giving {3, 9}.
                    System.arraycopy(array, 0, below, 0, location);
                    System.arraycopy(array, location + 1, below, location, newSize - location);
                    return new SnapshotIds(this.upperMask, this.lowerMask, this.lowerBound, below);
                }
            }
        }
        // Reached whenever the id was absent, including any id 128 or more above lowerBound, which
        // this set cannot hold.
        return this;
    }
}
