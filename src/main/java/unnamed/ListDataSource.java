/*
 * Wraps the list an adapter reads, passing size and get straight to it. The list is not copied, so
 * changes made to it elsewhere show through. dataSource is a plain field set from outside.
 */
package unnamed;

import java.util.List;

/**
 * The items a list shows, in order. dataSource is the list's handle (BindingAdapter) while the
 * RecyclerView is attached, null otherwise.
 */
public final class ListDataSource {
    public final List items;
    public BindingAdapter dataSource;

    public ListDataSource(List items) {
        this.items = items;
    }

    public final void setDataSource(BindingAdapter handle) {
        this.dataSource = handle;
    }

    public final int size() {
        return this.items.size();
    }

    public final Object get(int index) {
        return this.items.get(index);
    }
}
