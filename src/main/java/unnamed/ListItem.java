/*
 * Immutable holder of one list position; no range is checked here.
 */
package unnamed;

/** An item of a list by its index. */
public final class ListItem {
    public final int index;

    public ListItem(int index) {
        this.index = index;
    }
}
