/*
 * Flat view over a list of segments framed by counts of leading and trailing placeholders, so
 * positions run through the leading placeholders, then segment data in order, then the trailing
 * placeholders. The constructor copies the insert's pages and caches their total item count. Item
 * lookups walk the segments and subtract their sizes. getPlaceholderAt builds hint data for a
 * position from the segment nearest to it, and removeMatching drops whole segments whose page
 * offsets fall in a range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class ValueProvider implements MarkerN20 {
    public final ArrayList segments;
    /**
     * Set to the sum of segment data sizes at construction; removeMatching leaves it unchanged and
     * returns the removed count instead.
     */
    public int itemCount;
    public int leadingPlaceholders;
    public int trailingPlaceholders;
    public final static ProviderAlgorithmFactory ZERO = new ProviderAlgorithmFactory(null, 0);
    public final static ValueProvider EMPTY = new ValueProvider(Insert.EMPTY);

    public ValueProvider(Insert insert) {
        List list = insert.pages;
        // A new ArrayList, so removals in removeMatching do not touch the insert's page list.
        this.segments = new ArrayList(list);
        this.itemCount = countItems(insert.pages);
        this.leadingPlaceholders = insert.placeholdersBefore;
        this.trailingPlaceholders = insert.placeholdersAfter;
    }

    public final Placeholder getPlaceholderAt(int i) {
        int originalIndex;
        // Position relative to the first loaded item; the loop subtracts segment sizes until the
        // index fits or the last segment is reached.
        int indexInSegment = i - this.leadingPlaceholders;
        int segmentIndex = 0;
        while (true) {
            // Stopping at the last segment sends positions past the data to it with an index out
            // of its range; e.g. leading 2 and sizes 3 and 4 with i 10 give segment 1, index 5.
            if (indexInSegment < ((Segment) this.segments.get(segmentIndex)).data.size() || segmentIndex >= ComposeRuntimeKt.lastIndex(this.segments)) {
                break;
            }
            indexInSegment -= ((Segment) this.segments.get(segmentIndex)).data.size();
            segmentIndex++;
        }
        Segment h = (Segment) this.segments.get(segmentIndex);
        int i7 = i - this.leadingPlaceholders;
        // i7 counts from the first loaded item and i8 from the position to the end of the data;
        // e.g. leading 2, 7 items, trailing 1 and i 1 give -1 and 7.
        int i8 = totalSize() - i - this.trailingPlaceholders - 1;
        int min = firstSegmentMin();
        int max = lastSegmentMax();
        List list = h.hintOriginalIndices;
        // Uses the segment's hintOriginalIndices when the index falls inside it; otherwise the
        // index itself, negative or too large included, is passed on.
        if (list != null && new IntRange(0, list.size() - 1).contains(indexInSegment)) {
            originalIndex = ((Number) h.hintOriginalIndices.get(indexInSegment)).intValue();
        } else {
            originalIndex = indexInSegment;
        }
        return new Placeholder(h.hintOriginalPageOffset, originalIndex, i7, i8, min, max);
    }

    public final Object getItemAt(int i) {
        List list = this.segments;
        int size = list.size();
        int i3 = 0;
        // Subtracts each segment's size until i falls inside one; e.g. sizes 3 and 4 with i 5 end
        // at segment 1, index 2, and an i at or past itemCount runs off the end and get fails.
        while (i3 < size) {
            int size2 = ((Segment) list.get(i3)).data.size();
            if (size2 > i) {
                break;
            }
            i -= size2;
            i3++;
        }
        return ((Segment) this.segments.get(i3)).data.get(i);
    }

    /**
     * Largest entry in the last segment's originalPageOffsets, scanned from index 1; e.g. {2, 5,
     * 3} gives 5.
     */
    public final int lastSegmentMax() {
        Integer num;
        int[] iArr = ((Segment) JoinUtils.lastItem(this.segments)).originalPageOffsets;
        if (iArr.length == 0) {
            num = null;
        } else {
            int i = iArr[0];
            IntRange range = new IntRange(1, iArr.length - 1);
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                int i2 = iArr[it.nextInt()];
                if (i < i2) {
                    i = i2;
                }
            }
            num = i;
        }
        return num;
    }

    public final int countItems(List list) {
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Segment) it.next()).data.size();
        }
        return i;
    }

    /**
     * Removes each segment with any page offset inside range and returns how many data items went
     * with them; e.g. range 1..2 removes a segment with offsets {0, 2}.
     */
    public final int removeMatching(IntRange range) {
        Iterator it = this.segments.iterator();
        int i = 0;
        while (it.hasNext()) {
            Segment h = (Segment) it.next();
            int[] iArr = h.originalPageOffsets;
            boolean z = false;
            // The scan continues after a match; one hit is enough to remove the segment.
            for (int i2 : iArr) {
                if (range.contains(i2)) {
                    z = true;
                }
            }
            if (z) {
                i += h.data.size();
                it.remove();
            }
        }
        return i;
    }

    /**
     * Smallest entry in the first segment's originalPageOffsets, using the same scan as
     * lastSegmentMax.
     */
    public final int firstSegmentMin() {
        Integer num;
        int[] iArr = ((Segment) JoinUtils.firstItem(this.segments)).originalPageOffsets;
        if (iArr.length == 0) {
            num = null;
        } else {
            int i = iArr[0];
            IntRange range = new IntRange(1, iArr.length - 1);
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                int i2 = iArr[it.nextInt()];
                if (i > i2) {
                    i = i2;
                }
            }
            num = i;
        }
        return num;
    }

    public final int totalSize() {
        // Positions 0 up to this value cover the leading placeholders, loaded items and trailing
        // placeholders.
        return this.leadingPlaceholders + this.itemCount + this.trailingPlaceholders;
    }

    /**
     * Lists only the loaded items, fetched through getItemAt; placeholders appear as counts.
     */
    public final String toString() {
        int i = this.itemCount;
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(getItemAt(i2));
        }
        String joined = JoinUtils.join(arrayList, null, null, null, null, 63);
        StringBuilder f = StringHelpers.newBuilder("[(");
        f.append(this.leadingPlaceholders);
        f.append(" placeholders), ");
        f.append(joined);
        f.append(", (");
        return StringHelpers.appendAndFinish(f, this.trailingPlaceholders, " placeholders)]");
    }
}
