/*
 * An immutable triple of a page list and two placeholder counts, fixed at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Pages inserted into a paged list (paging's PageEvent.Insert): the pages (Segment) and the
 * placeholder counts before and after them.
 */
public final class Insert {
    /** The insert an empty snapshot starts from: one empty page, no placeholders. */
    public static final Insert EMPTY = new Insert(Collections.singletonList(Segment.EMPTY_INITIAL), 0, 0);

    /**
     * The list is stored as given. EMPTY uses Collections.singletonList, which cannot be modified,
     * so its single page cannot be removed or replaced.
     */
    public final List pages;
    public final int placeholdersBefore;
    public final int placeholdersAfter;

    public Insert(List pages, int placeholdersBefore, int placeholdersAfter) {
        this.pages = pages;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
    }
}
