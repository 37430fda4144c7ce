/*
 * Holds one page's items with the original page offsets and the index hint data, all fixed at
 * construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One loaded page as the paged snapshot (ValueProvider) holds it (paging's TransformablePage): its
 * items, the offsets of the original pages they came from, and the hint mapping of each item back
 * to its index in the original page (null: the same index).
 */
public final class Segment {
    /** The first page of an empty snapshot: no items, from original page 0. */
    public static final Segment EMPTY_INITIAL = new Segment(new int[]{0}, Collections.emptyList(), 0, null);

    /**
     * An array because a page built from several original pages keeps every offset; EMPTY_INITIAL
     * holds just 0.
     */
    public final int[] originalPageOffsets;
    public final List data;
    public final int hintOriginalPageOffset;
    public final List hintOriginalIndices;

    public Segment(int[] originalPageOffsets, List data, int hintOriginalPageOffset, List hintOriginalIndices) {
        this.originalPageOffsets = originalPageOffsets;
        this.data = data;
        this.hintOriginalPageOffset = hintOriginalPageOffset;
        this.hintOriginalIndices = hintOriginalIndices;
    }
}
