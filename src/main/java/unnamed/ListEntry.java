/*
 * Holds one ListItem; the reference is fixed after construction.
 */
package unnamed;

/** An entry of a list: its item. */
public final class ListEntry {
    public final ListItem item;

    public ListEntry(ListItem item) {
        this.item = item;
    }
}
