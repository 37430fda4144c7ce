/*
 * Immutable snapshot compared in pairs: shouldPrioritizeOver decides whether a new hint replaces
 * the last one kept for a load direction, and presentedItemsBeyondAnchor supplies the
 * per-direction distance it ranks them by.
 */
package unnamed;

/**
 * Where the presenter's viewport stands in the loaded pages (as paging's ViewportHint): how many
 * presented items lie before and after it, and the offsets of the first and last pages it saw.
 * ViewportHintInitial is the hint sent before any item was accessed.
 */
public class ViewportHint {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    public ViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }

    /** Whether the hint was sent before any item was accessed (ViewportHintInitial). */
    public boolean isInitial() {
        // Always false in this class; shouldPrioritizeOver learns that a hint is initial only
        // through this method, so only an overriding subclass can mark one.
        return false;
    }

    /** The presented items beyond the viewport towards the end a load of this type extends. */
    public final int presentedItemsBeyondAnchor(LoadType loadType) {
        switch (loadType) {
            case PREPEND:
                return presentedItemsBefore;
            case APPEND:
                return presentedItemsAfter;
            default:
                // Only PREPEND and APPEND have a side to measure; any other load type throws, and
                // a null one throws NullPointerException at the switch.
                throw new IllegalArgumentException("Cannot get presentedItems for loadType: " + loadType);
        }
    }

    /**
     * Whether this hint replaces previous for loads of the given type: a hint after access over an
     * initial one, one from newer pages, or one nearer the edge (so that more items load).
     */
    public final boolean shouldPrioritizeOver(ViewportHint previous, LoadType loadType) {
        if (previous == null) {
            return true;
        }
        if (previous.isInitial() && !isInitial()) {
            return true;
        }
        if (isInitial() && !previous.isInitial()) {
            return false;
        }
        // A hint from different pages always wins, even when it has more items left beyond the
        // viewport.
        if (originalPageOffsetFirst != previous.originalPageOffsetFirst || originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        // Example: same pages, previous has 3 items after, this has 1, type APPEND: 3 > 1, so this
        // hint wins; had this also had 3, the tie keeps previous.
        return previous.presentedItemsBeyondAnchor(loadType) > presentedItemsBeyondAnchor(loadType);
    }
}
