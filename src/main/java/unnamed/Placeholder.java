/*
 * Immutable record of one access position; all six counts are fixed at construction.
 */
package unnamed;

/**
 * Where a position of the paged snapshot lies (paging's ViewportHint.Access): the original page
 * and the index in it, the items presented before and after it, and the original page offsets of
 * the snapshot's first and last pages.
 */
public final class Placeholder {
    /**
     * pageOffset and indexInPage together locate the accessed item.
     */
    public final int pageOffset;
    public final int indexInPage;
    /**
     * The before and after values count items, not pages; the last two fields are page offsets,
     * like pageOffset.
     */
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    public Placeholder(int pageOffset, int indexInPage, int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        this.pageOffset = pageOffset;
        this.indexInPage = indexInPage;
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }
}
