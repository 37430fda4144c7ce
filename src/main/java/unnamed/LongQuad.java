/*
 * Immutable holder of four longs: the start and end x and y. equals requires exactly the same
 * class, compared through ClassReferences, and then compares each field with Longs.sameBits, start
 * before end. hashCode folds the fields in that same order with 31 as multiplier.
 */
package unnamed;

public final class LongQuad {
    public final long endX;
    public final long endY;
    public final long startX;
    public final long startY;

    public LongQuad(long startX, long startY, long endX, long endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class test makes null and every other class compare unequal, including any object
        // that is not a LongQuad.
        if (obj == null || !CoroutineUtils.areEqual(ClassReferences.of(LongQuad.class), ClassReferences.of(obj.getClass()))) {
            return false;
        }
        LongQuad that = (LongQuad) obj;
        if (!Longs.sameBits(this.startX, that.startX)) {
            return false;
        }
        if (!Longs.sameBits(this.startY, that.startY)) {
            return false;
        }
        if (!Longs.sameBits(this.endX, that.endX)) {
            return false;
        }
        if (!Longs.sameBits(this.endY, that.endY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Longs.hash(this.startX) * 31;
        result = StringBuilders.mixHash(this.startY, result, 31);
        result = StringBuilders.mixHash(this.endX, result, 31);
        return Longs.hash(this.endY) + result;
    }
}
