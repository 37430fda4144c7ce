/*
 * Binds the row's views once, in the constructor, so a holder reused for another item keeps the
 * same ItemRow. item is the very same object as row, so a cache lookup by either hits one entry.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one radio-preference row: the row's views (row). item is the key the row's
 * binding is cached under in BaseRecyclerFragment.bindingCache (the row itself), dropped again
 * when the holder is recycled.
 */
public final class RemoveRequest extends RecyclerView.ViewHolder {
    public final ItemRow row;
    public final Object item;

    public RemoveRequest(View itemView) {
        super(itemView);
        this.row = ItemRow.bind(itemView);
        this.item = this.row;
    }
}
