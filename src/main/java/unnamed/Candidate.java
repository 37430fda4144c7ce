/*
 * Holds public mutable fields, so one task object can be refilled for each prefetch run instead of
 * being allocated anew.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of GapWorker: the list to prefetch in, the adapter position, whether the item
 * is within the scroll distance of the viewport, that distance (|dx| + |dy|) and the item's own
 * distance. Tasks are reused from run to run. SortComparator mode 5 orders them.
 */
public final class Candidate {
    public boolean withinViewport;
    public int viewDistance;
    public int prefetchDistance;
    public RecyclerView recyclerView;
    public int position;
}
