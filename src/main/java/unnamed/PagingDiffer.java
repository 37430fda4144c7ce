/*
 * Diffs plain item lists for the profiles pager with AsyncListDiffer, computing the differences on
 * one dispatcher and applying them on another. Each submission reports an ended load state once
 * its list has been committed.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * ProfilesPagerAdapter's differ (in place of androidx.paging's AsyncPagingDataDiffer), backed by a
 * plain list: baseDiffer is androidx.recyclerview's AsyncListDiffer, diffing on the background
 * dispatcher and updating the adapter on the main one. Items are the same when equal (ThemeProfile
 * is a data class). Once a submitted list is shown, loadStates reports EndedState.
 */
public final class PagingDiffer {
    /**
     * Both identity and content use equals, so an item whose fields change counts as a different
     * item and shows as a removal plus an insertion, not an in-place change.
     */
    private static final DiffUtil.ItemCallback<Object> SAME_WHEN_EQUAL = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final AsyncListDiffer<Object> baseDiffer;
    public final LoadStateTracker loadStates = new LoadStateTracker();
    /** Set by the adapter while it reads an item for binding. */
    public boolean inGetItem;

    public PagingDiffer(ListUpdateCallback updateCallback, CoroutineDispatcher backgroundDispatcher, CoroutineDispatcher mainDispatcher) {
        // The dispatchers are turned into executors, so diffing runs on the background one and
        // update callbacks reach the adapter through the main one.
        this.baseDiffer = new AsyncListDiffer<>(updateCallback, new AsyncDifferConfig.Builder<>(SAME_WHEN_EQUAL)
                .setBackgroundThreadExecutor(ExecutorsKt.asExecutor(backgroundDispatcher))
                .setMainThreadExecutor(ExecutorsKt.asExecutor(mainDispatcher))
                .build());
    }

    public void submitList(List list) {
        // The commit callback runs only after the differ has made this list current, so loadStates
        // reports the end only for a list that is already shown.
        this.baseDiffer.submitList(list, () -> this.loadStates.dispatch(new StateChange(EndedState.INSTANCE)));
    }
}
