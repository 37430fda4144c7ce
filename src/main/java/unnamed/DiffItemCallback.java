package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item callback of RootAdapter's list (one Unit item for its one row) and of ComposeListAdapter's
 * profile rows (ProfileSchemePair): items and contents are the same when they are equal.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback {
    public static final DiffItemCallback INSTANCE = new DiffItemCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
