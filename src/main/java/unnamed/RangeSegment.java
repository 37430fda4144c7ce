/*
 * All three fields are set once and read directly; an index i belongs to this run when startIndex
 * <= i < startIndex + size.
 */
package unnamed;

/** A range of size items of a SegmentList starting at startIndex, all built from value. */
public final class RangeSegment {
    public final int startIndex;
    public final int size;
    public final Object value;

    public RangeSegment(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
