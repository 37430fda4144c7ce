/*
 * Pairs the segment list with the index range near the visible items, both fixed once built, so
 * callers get them from one value.
 */
package unnamed;

import kotlin.ranges.IntRange;

/** The content segments of a lazy list together with the index range near the visible items. */
public final class SegmentResult {
    public final SegmentList segments;
    public final IntRange nearestRange;

    public SegmentResult(SegmentList segments, IntRange nearestRange) {
        this.segments = segments;
        this.nearestRange = nearestRange;
    }
}
