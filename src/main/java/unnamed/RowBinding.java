/*
 * Pairs a row with the choice bound to it. Both fields are final, so binding a new choice means
 * creating a new RowBinding.
 */
package unnamed;

/**
 * What a radio-preference row shows now: the row's views and the choice bound to them (kept in
 * BaseRecyclerFragment.bindingCache, keyed by the row).
 */
public final class RowBinding {
    public final ItemRow row;
    public final ListChoice choice;

    public RowBinding(ItemRow row, ListChoice choice) {
        this.row = row;
        this.choice = choice;
    }
}
