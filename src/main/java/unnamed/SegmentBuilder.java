/*
 * Appends ranges to a SegmentList. Each call wraps two event channels and a four-argument function
 * in a CombinedSegment and records it as a RangeSegment that starts at the list's running size.
 * chainRef refers to the same list as chain.
 */
package unnamed;

import java.util.Objects;

public final class SegmentBuilder {
    public final SegmentList chain = new SegmentList();
    public final SegmentList chainRef = chain;

    public final void appendRange(int i, EventChannel eventChannel, EventChannel eventChannel2, QuadFunction quadFunction) {
        CombinedSegment combinedSegment = new CombinedSegment(eventChannel, eventChannel2, quadFunction);
        SegmentList segmentList = this.chain;
        Objects.requireNonNull(segmentList);
        // A negative size throws, and zero adds nothing, so no empty segment is recorded. Example:
        // size 3, appendRange(4, ...) adds a segment starting at 3 and raises size to 7.
        if (!(i >= 0)) {
            throw new IllegalArgumentException(StringBuilders.concat("size should be >=0, but was ", i).toString());
        } else if (i != 0) {
            RangeSegment rangeSegment = new RangeSegment(segmentList.size, i, combinedSegment);
            segmentList.size += i;
            segmentList.segments.add(rangeSegment);
        }
    }
}
