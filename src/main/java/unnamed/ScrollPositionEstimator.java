/*
 * Wraps a list's layout info to answer scroll questions: the usable viewport size, an item's
 * offset from the top, whether content lies before the first or after the last visible item, and
 * the average item size. A position that is not laid out is estimated by stepping from a derived
 * default item by the average size. An injected function adjusts offsets, and a padding state
 * value shrinks the viewport.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;

public final class ScrollPositionEstimator extends ColorSource {
    public final ListState state;
    /**
     * Called with this estimator and a LayoutItem; getColor subtracts its integer result from the
     * item's top.
     */
    public final Function2 offsetFunction;
    /**
     * Snapshot state holding an int that starts at 0; getVariant subtracts it from the span size.
     */
    public final MutableStateHolder padding;
    /**
     * Derived state whose value getPalette returns as the reference item for estimates.
     */
    public final DerivedSnapshotState defaultItemLazy;

    public ScrollPositionEstimator(ListState state, Function2 offsetFunction) {
        this.state = state;
        this.offsetFunction = offsetFunction;
        this.padding = (MutableStateHolder) ComposableFunctions.createState(0);
        this.defaultItemLazy = (DerivedSnapshotState) ComposableFunctions.derivedStateOf(new ComputedValueLambda(this, 29));
    }

    /**
     * For example, a span size of 1000 with padding 48 gives 952.
     */
    @Override
    public final int getVariant() {
        // Layout size minus the extra padding
        return state.getLayoutInfo().getSpanSize() - ((Number) padding.getValue()).intValue();
    }

    public final int getItemCount() {
        return state.getLayoutInfo().getSpanCount();
    }

    @Override
    public final int getColor(int position) {
        // Scans only the items that pass the IS_VISIBLE predicate and takes the first one whose
        // index equals position.
        Iterator iterator = ((FilteringSequence) getVisibleItems()).iterator();
        LayoutItem currentItem = null;
        while (iterator.hasNext()) {
            LayoutItem candidate = (LayoutItem) iterator.next();
            if (candidate.info.index == position) {
                currentItem = candidate;
                break;
            }
        }

        int itemTop;
        int itemOffset;
        if (currentItem != null) {
            itemTop = currentItem.info.offset;
            itemOffset = ((Number) offsetFunction.invoke(this, currentItem)).intValue();
        } else {
            // If the item is not visible, estimate from the default item
            LayoutItem firstItem = getPalette();
            // Without a default item there is nothing to estimate from, so the result is 0.
            if (firstItem == null) {
                return 0;
            }

            // Example: default item at index 5 with offset 120, average size 80.5, position 8.
            // Then 3 × 80.5 = 241.5 rounds to 242, so itemTop = 362.
            float indexFromFirst = position - firstItem.info.index;
            itemTop = CoroutineUtils.roundToInt(averageItemSize() * indexFromFirst) + firstItem.info.offset;
            itemOffset = ((Number) offsetFunction.invoke(this, firstItem)).intValue();
        }
        // Both branches subtract the offset function's result; the fallback computes it for the
        // default item, not for the requested position.
        return itemTop - itemOffset;
    }

    @Override
    public final boolean isMonet() {
        // Scrolled past first item?
        ItemInfo firstVisibleItem = (ItemInfo) Joiner.firstOrNull(state.getLayoutInfo().getSpanItems());
        // True when the first item is past index 0, or when index 0 sits partly above the top (for
        // example at offset -12); false for an empty list.
        return firstVisibleItem != null && (firstVisibleItem.index > 0 || firstVisibleItem.offset < 0);
    }

    @Override
    public final boolean isDark() {
        // Is there more content after the last visible item?
        ItemInfo lastVisibleItem = (ItemInfo) Joiner.lastOrNull(state.getLayoutInfo().getSpanItems());
        // Example: 20 items, the last visible at index 19 with offset 900 and size 120, viewport
        // 952. Its end is 1020 > 952, so the result is true.
        return lastVisibleItem != null && (lastVisibleItem.index < (getItemCount() - 1) || (lastVisibleItem.offset + lastVisibleItem.size) > getVariant());
    }

    @Override
    public final LayoutItem getPalette() {
        return (LayoutItem) defaultItemLazy.getValue();
    }

    public final ItemIterable getVisibleItems() {
        // A lazily filtered sequence over the span items; each call reads the layout info again.
        return SequenceFilter.filter(Joiner.toIterable(state.getLayoutInfo().getSpanItems()), ItemPredicates.IS_VISIBLE);
    }

    /**
     * Returns -1 when there are no items or when their combined extent is zero.
     */
    public final float averageItemSize() {
        SpanLayoutInfo layoutInfo = state.getLayoutInfo();
        if (layoutInfo.getSpanItems().isEmpty()) {
            return -1.0F;
        }

        // Item with the smallest offset
        Iterator iterator = layoutInfo.getSpanItems().iterator();
        Object firstCandidate = null;
        if (iterator.hasNext()) {
            firstCandidate = iterator.next();
            int minOffset = ((ItemInfo) firstCandidate).offset;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int offset = ((ItemInfo) next).offset;
                if (minOffset > offset) {
                    firstCandidate = next;
                    minOffset = offset;
                }
            }
        }
        ItemInfo firstVisible = (ItemInfo) firstCandidate;
        if (firstVisible == null) {
            return -1.0F;
        }

        // Item with the largest end
        Iterator endIterator = layoutInfo.getSpanItems().iterator();
        Object lastCandidate = null;
        if (endIterator.hasNext()) {
            lastCandidate = endIterator.next();
            ItemInfo candidateInfo = (ItemInfo) lastCandidate;
            int maxEnd = candidateInfo.offset + candidateInfo.size;
            while (endIterator.hasNext()) {
                Object next = endIterator.next();
                ItemInfo nextInfo = (ItemInfo) next;
                int end = nextInfo.offset + nextInfo.size;
                if (maxEnd < end) {
                    lastCandidate = next;
                    maxEnd = end;
                }
            }
        }
        ItemInfo lastVisible = (ItemInfo) lastCandidate;
        if (lastVisible == null) {
            return -1.0F;
        }

        // The extent runs from the lower start to the higher end of these two items.
        int startMin = Math.min(firstVisible.offset, lastVisible.offset);
        int totalScroll = Math.max(firstVisible.offset + firstVisible.size, lastVisible.offset + lastVisible.size)
                - startMin;
        if (totalScroll == 0) {
            return -1.0F;
        }

        SpanLayoutInfo ap1 = state.getLayoutInfo();

        int spacing = 0;
        // The gap between the first two listed items is added once to the extent; with fewer than
        // two items it is 0.
        if (ap1.getSpanItems().size() >= 2) {
            ItemInfo firstItem = (ItemInfo) ap1.getSpanItems().get(0);
            spacing = ((ItemInfo) ap1.getSpanItems().get(1)).offset - (firstItem.size + firstItem.offset);
        }

        int totalVirtualScroll = totalScroll + spacing;
        // Example: items at 0–100, 110–210 and 220–320 give an extent of 320 and a spacing of 10,
        // so the average is 330 / 3 = 110.
        return (float) totalVirtualScroll / layoutInfo.getSpanItems().size();
    }
}
