/*
 * Schedules and runs RecyclerView item prefetching between frames. setPrefetchVector stores a
 * scroll delta in a view's prefetch registry and posts this runnable once while no run is pending.
 * run takes the latest drawing time among the visible registered views, adds frameInterval to form
 * a deadline, and calls flushTasks. flushTasks gathers prefetch positions into pooled Candidate
 * tasks, sorts them, and fetches each one through prefetchPosition, including items inside nested
 * RecyclerViews. postTime is the shared pending flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class GapWorker implements Runnable {
    public static final ThreadLocal sThreadLocal = new ThreadLocal<>();
    /**
     * The comparator that orders prefetch tasks before they are fetched. It is static, so every
     * worker shares it.
     */
    public static SortComparator taskPool = new SortComparator(5);
    /**
     * Nanoseconds added to the last drawing time to form the deadline. It is 0 until assigned.
     */
    public long frameInterval;
    /**
     * Nonzero while a post of this runnable is pending. run resets it to 0 in its finally block.
     */
    public long postTime;
    /**
     * The views whose registries are read on each run.
     */
    public ArrayList recyclerViews = new ArrayList<>();
    /**
     * A pool of Candidate objects reused across runs. Slots are cleared after use rather than
     * removed, so the list only grows.
     */
    public ArrayList prefetchTasks = new ArrayList<>();

    public final void setPrefetchVector(RecyclerView view, int x, int y) {
        // If the view is detached or a run is already pending, only the delta is updated. This
        // keeps at most one post outstanding.
        if (!view.isAttachedToWindow() || this.postTime != 0) {
            PrefetchRegistry prefetchRegistry = view.C_27;
            prefetchRegistry.dx = x;
            prefetchRegistry.dy = y;
            return;
        }
        // postTime is set before posting, so later calls in the same frame take the early branch
        // above.
        long nanoTime = view.getNanoTime();
        this.postTime = nanoTime;
        view.post(this);
        PrefetchRegistry prefetchRegistry2 = view.C_27;
        prefetchRegistry2.dx = x;
        prefetchRegistry2.dy = y;
    }

    /**
     * Returns null without fetching when an attached child already holds the position and is
     * valid. Otherwise it gets a holder from the recycler within deadlineNs and hands it straight
     * back. Unbound or invalid holders go through recycleViewHolder, and bound ones go through
     * recycleView. The result can also be null when the recycler yields nothing.
     */
    public final RecyclerView.ViewHolder prefetchPosition(RecyclerView view, int position, long deadlineNs) {
        int i = 0;
        int childCount = view.C_32.getChildCount();
        int i2 = 0;
        while (true) {
            if (i2 >= childCount) {
                break;
            }
            RecyclerView.ViewHolder existing = RecyclerView.O(view.C_32.getChildAt(i2));
            // i acts as a found flag: it is set to 1 on the first valid match.
            if (existing.position == position && !existing.isInvalid()) {
                i = 1;
                break;
            }
            i2++;
        }
        if (i != 0) {
            return null;
        }
        LayoutState recycler = view.C_17;
        RecyclerView.ViewHolder viewHolder;
        try {
            view.___3();
            viewHolder = recycler.tryGetViewHolderForPositionByDeadline(position, deadlineNs);
            if (viewHolder != null) {
                if (!viewHolder.isBound() || viewHolder.isInvalid()) {
                    recycler.recycleViewHolder(viewHolder, false);
                } else {
                    recycler.recycleView(viewHolder.itemView);
                }
            }
        } finally {
            // This call is in finally, so the bracket opened by ___3 is closed even if the fetch
            // throws.
            view.W(false);
        }
        return viewHolder;
    }

    public final void flushTasks(long deadlineNs) {
        // The first pass only counts positions, so the task list is grown at most once.
        int totalPrefetchCount = 0;
        int viewSize = this.recyclerViews.size();
        for (int i = 0; i < viewSize; i++) {
            RecyclerView view = (RecyclerView) this.recyclerViews.get(i);
            // Window visibility 0 is View.VISIBLE. Hidden views are skipped in both passes.
            if (view.getWindowVisibility() == 0) {
                view.C_27.collectPrefetchPositions(view, false);
                totalPrefetchCount = totalPrefetchCount + view.C_27.count;
            }
        }
        this.prefetchTasks.ensureCapacity(totalPrefetchCount);
        int taskCount = 0;
        for (int i2 = 0; i2 < viewSize; i2++) {
            RecyclerView view = (RecyclerView) this.recyclerViews.get(i2);
            if (view.getWindowVisibility() == 0) {
                PrefetchRegistry registry = view.C_27;
                // Manhattan size of the scroll delta. For example, dx 30 and dy -20 give 50, so an
                // item 40 away is marked withinViewport and one 60 away is not.
                int totalDelta = Math.abs(registry.dx) + Math.abs(registry.dy);
                // prefetchArray holds pairs, with the position at an even index and the distance
                // right after it. j steps by 2 across count pairs.
                for (int j = 0; j < registry.count * 2; j += 2) {
                    Candidate task = null;
                    // Existing pool slots are reused first; a new Candidate is added only past the
                    // end of the pool.
                    if (taskCount >= this.prefetchTasks.size()) {
                        task = new Candidate();
                        this.prefetchTasks.add(task);
                    } else {
                        task = (Candidate) this.prefetchTasks.get(taskCount);
                    }
                    int[] prefetchArray = (int[]) registry.prefetchArray;
                    int distanceToItem = prefetchArray[j + 1];
                    task.withinViewport = distanceToItem <= totalDelta;
                    task.viewDistance = totalDelta;
                    task.prefetchDistance = distanceToItem;
                    task.recyclerView = view;
                    task.position = prefetchArray[j];
                    taskCount++;
                }
            }
        }
        Collections.sort(this.prefetchTasks, taskPool);
        for (int i3 = 0; i3 < this.prefetchTasks.size(); i3++) {
            Candidate task2 = (Candidate) this.prefetchTasks.get(i3);
            // The first task with no view ends the whole flush.
            if (task2.recyclerView != null) {
                // Tasks within the viewport get no time limit; the rest must finish by deadlineNs.
                long flushDeadline = task2.withinViewport ? Long.MAX_VALUE : deadlineNs;
                RecyclerView.ViewHolder pos = prefetchPosition(task2.recyclerView, task2.position, flushDeadline);
                // Nested prefetching happens only for a bound, valid holder that references a
                // nested RecyclerView.
                if (pos != null && pos.nestedRecyclerViewRef != null && pos.isBound() && !pos.isInvalid()) {
                    RecyclerView nestedView = (RecyclerView) pos.nestedRecyclerViewRef.get();
                    if (nestedView != null) {
                        if (nestedView.G && nestedView.C_32.getChildCount() != 0) {
                            nestedView.a();
                        }
                        PrefetchRegistry dv = nestedView.C_27;
                        dv.collectPrefetchPositions(nestedView, true);
                        if (dv.count != 0) {
                            try {
                                TraceHelper.beginSection("RV Nested Prefetch");
                                RecyclerLayoutState state = nestedView.C_28;
                                ItemAdapter adapter = nestedView.C_12;
                                // The nested view's layout state is set before fetching: step 1,
                                // the current item count, and pre-layout, change tracking and
                                // measuring all off.
                                state.layoutStep = 1;
                                state.itemCount = adapter.getItemCount();
                                state.inPreLayout = false;
                                state.trackOldChangeHolders = false;
                                state.isMeasuring = false;
                                // Nested items use the outer deadlineNs, even when their parent
                                // item was within the viewport.
                                for (int j2 = 0; j2 < dv.count * 2; j2 += 2) {
                                    prefetchPosition(nestedView, ((int[]) dv.prefetchArray)[j2], deadlineNs);
                                }
                            } finally {
                                TraceHelper.endSection();
                            }
                        }
                    }
                }
                // Clearing the task drops its view reference and leaves the slot ready for the
                // next run.
                task2.withinViewport = false;
                task2.viewDistance = 0;
                task2.prefetchDistance = 0;
                task2.recyclerView = null;
                task2.position = 0;
            } else {
                return;
            }
        }
    }

    @Override
    public final void run() {
        try {
            TraceHelper.beginSection("RV Prefetch");
            // Returning here still passes through finally, so postTime is reset.
            if (this.recyclerViews.isEmpty()) {
                return;
            }
            long latestTime = 0;
            int size = this.recyclerViews.size();
            for (int i = 0; i < size; i++) {
                RecyclerView view = (RecyclerView) this.recyclerViews.get(i);
                if (view.getWindowVisibility() == 0) {
                    latestTime = Math.max(view.getDrawingTime(), latestTime);
                }
            }
            // No visible view has a drawing time, so there is no base for a deadline.
            if (latestTime == 0) {
                return;
            }
            // getDrawingTime is in milliseconds. For example, 1000 ms plus an interval of
            // 16,000,000 ns gives a deadline of 1,016,000,000 ns.
            flushTasks(TimeUnit.MILLISECONDS.toNanos(latestTime) + this.frameInterval);
        } finally {
            // Resetting postTime in finally lets setPrefetchVector post again after an early
            // return or an exception.
            this.postTime = 0;
            TraceHelper.endSection();
        }
    }
}
