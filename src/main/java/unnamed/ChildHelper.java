/*
 * Maps indices that skip hidden children to the raw child indices of the RecyclerView reached
 * through the host callback, and back. A bit set holds one bit per raw child, set for hidden ones,
 * and a list holds the hidden views. addView, attachView, detachViewAt and removeViewAt keep both
 * in step with the real children, while hideView and unhideView save and restore each holder's
 * accessibility importance. A second constructor, marked by mode 1, stores an executor and a
 * callback in the same fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class ChildHelper {

    @Override
    public final String toString() {
        // Only mode 0 has a bit set and a hidden list to describe. Other modes fall back to the
        // default toString.
        switch (mode) {
            case 0: 
                return ((ExpandableBitSet)bucket).toString() + ", hidden list:" + ((List)hiddenViews).size();
            default: 
                return super.toString();
        }
    }

    public final void addView(View child, int index, boolean hidden) {
        // A negative index appends after the last raw child. Otherwise the visible index is turned
        // into a raw position first, so hidden children are skipped over.
        int offset = index < 0 ? ((RecyclerChildCallback)host).getChildCount() : getOffsetIndex(index);
        ((ExpandableBitSet)bucket).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        RecyclerChildCallback recyclerView = (RecyclerChildCallback)host;
        recyclerView.recyclerView.addView(child, offset);
        RecyclerView recyclerView2 = recyclerView.recyclerView;
        RecyclerView.ViewHolder holder = RecyclerView.O(child);
        // The attach listener is told only when one is registered and the child has a holder.
        ChildAttachListener listener = recyclerView2.C_12;
        if (listener != null && holder != null) {
            listener.onChildAttached(holder);
        }
    }

    public final View getChildAt(int index) {
        int offset = getOffsetIndex(index);
        return ((RecyclerChildCallback)host).getChildAt(offset);
    }

    public final void hideView(View child) {
        ((List)hiddenViews).add(child);
        RecyclerChildCallback recyclerView = (RecyclerChildCallback)host;
        RecyclerView.ViewHolder holder = RecyclerView.O(child);
        if (holder != null) {
            RecyclerView recyclerView3 = recyclerView.recyclerView;
            // A pendingImportance of -1 means none is pending, so the view's current accessibility
            // importance is read instead. unhideView later passes the saved value back.
            int i2 = holder.pendingImportance;
            if (i2 != -1) {
                holder.savedImportance = i2;
            } else {
                View view = holder.itemView;
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                holder.savedImportance = ViewCompatHelper3.getA11yImportance(view);
            }
            // unhideView passes the saved importance back through the same r5 call.
            recyclerView3.r5(holder, 4);
        }
    }

    /**
     * Finds the raw position of the index-th visible child by jumping ahead by the shortfall until
     * the count of visible children before offset equals index. Example: with five children and
     * one hidden at raw 1, index 2 tries offset 2 (one hidden before, diff 1), then offset 3 (diff
     * 0), and returns 3 because bit 3 is clear.
     */
    public final int getOffsetIndex(int index) {
        if (index < 0) return -1;
        int limit = ((RecyclerChildCallback)host).getChildCount();
        int offset = index;
        // Running past the raw child count means the index has no visible child, so the result is
        // -1.
        while (offset < limit) {
            int removedBeforeCount = ((ExpandableBitSet)bucket).countBitsBefore(offset);
            int diff = index - (offset - removedBeforeCount);
            if (diff == 0) {
                // Landing on a hidden child moves the offset forward to the next visible one.
                while (((ExpandableBitSet)bucket).get(offset)) {
                    offset++;
                }
                return offset;
            }
            offset += diff;
        }
        return -1;
    }

    public final void detachViewAt(int index) {
        int offset = getOffsetIndex(index);
        ((ExpandableBitSet)bucket).removeAt(offset);
        RecyclerChildCallback recyclerView = (RecyclerChildCallback)host;
        View child = recyclerView.getChildAt(offset);
        if (child != null) {
            RecyclerView recyclerView2 = recyclerView.recyclerView;
            RecyclerView.ViewHolder holder = RecyclerView.O(child);
            if (holder != null) {
                // Detaching twice is rejected unless the holder is ignored. The flag 256 set below
                // is what attachView later checks through isDetached.
                if (holder.isDetached() && !holder.isIgnored()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("called detach on an already detached child ");
                    sb.append(holder);
                    String v = StringBuilders.appendDetails(recyclerView2, sb);
                    throw new IllegalArgumentException(v);
                }
                holder.addFlags(256);
            }
        }
        RecyclerView.e(recyclerView.recyclerView, offset);
    }

    public final void attachView(View child, int n, ViewGroup.LayoutParams layoutParams, boolean notifyViewAttached) {
        // Uses the same index rules as addView, and the flag argument marks the child hidden as
        // well.
        int n2 = n < 0 ? ((RecyclerChildCallback)host).getChildCount() : getOffsetIndex(n);
        ((ExpandableBitSet)bucket).insert(n2, notifyViewAttached);
        if (notifyViewAttached) {
            hideView(child);
        }
        RecyclerChildCallback recyclerView = (RecyclerChildCallback)host;
        RecyclerView.ViewHolder holder = RecyclerView.O(child);
        if (holder != null) {
            // Only a detached child, or an ignored one, may be attached again.
            if (!holder.isDetached() && !holder.isIgnored()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Called attach on a child which is not detached: ");
                sb.append(holder);
                String v = StringBuilders.appendDetails(recyclerView.recyclerView, sb);
                throw new IllegalArgumentException(v);
            }
            // Clears bit 256, which detachViewAt set.
            holder.flags &= -257;
        }
        RecyclerView.C(recyclerView.recyclerView, child, n2, layoutParams);
    }

    public final void removeViewAt(int index) {
        int offset = getOffsetIndex(index);
        View child = ((RecyclerChildCallback)host).getChildAt(offset);
        // An index with no child, including one that maps to -1, leaves everything unchanged.
        if (child == null) {
            return;
        }
        // The result of removeAt decides whether the view was hidden and must be unhidden before
        // removal.
        if (((ExpandableBitSet)bucket).removeAt(offset)) {
            unhideView(child);
        }
        ((RecyclerChildCallback)host).removeViewAt(offset);
    }

    public final boolean unhideView(View child) {
        // Only a view found in the hidden list gets its saved importance restored, and the saved
        // value is then reset to 0.
        if (((List)hiddenViews).remove(child)) {
            RecyclerChildCallback recyclerView = (RecyclerChildCallback)host;
            RecyclerView.ViewHolder holder = RecyclerView.O(child);
            if (holder != null) {
                RecyclerView recyclerView3 = recyclerView.recyclerView;
                int n2 = holder.savedImportance;
                recyclerView3.r5(holder, n2);
                holder.savedImportance = 0;
            }
            return true;
        }
        return false;
    }

    public final int indexOfChild(View view) {
        int n = ((RecyclerChildCallback)host).indexOfChild(view);
        if (n == -1) {
            return -1;
        }
        // Hidden children have no visible index.
        if (((ExpandableBitSet)bucket).get(n)) {
            return -1;
        }
        // Subtracts the hidden children before the raw position. For example, raw 3 with one
        // hidden child before it gives visible index 2.
        int n2 = n - ((ExpandableBitSet)bucket).countBitsBefore(n);
        return n2;
    }

    public ChildHelper(RecyclerChildCallback callback) {
        mode = 0;
        host = callback;
        bucket = new ExpandableBitSet();
        hiddenViews = new ArrayList();
    }

    /**
     * Returns the raw child at i2, without skipping hidden children.
     */
    public final View getUnfilteredChildAt(int i2) {
        return ((RecyclerChildCallback)host).getChildAt(i2);
    }

    public final boolean isHidden(View view) {
        return ((List)hiddenViews).contains(view);
    }

    public final int getChildCount() {
        return ((RecyclerChildCallback)host).getChildCount();
    }

    /**
     * Raw child count minus hidden views, which is the number of indices getChildAt accepts.
     */
    public final int getVisibleChildCount() {
        return ((RecyclerChildCallback)host).getChildCount() - ((List)hiddenViews).size();
    }

    /**
     * Mode 1 leaves host null and stores the executor and callback in the bit-set and hidden-list
     * fields.
     */
    public ChildHelper(Executor decorated, ColorMathKt cb) {
        mode = 1;
        host = null;
        bucket = decorated;
        hiddenViews = cb;
    }

    public final int mode;
    public final Object host;
    public final Object bucket;
    public final Object hiddenViews;
}
