/*
 * Gives an entry its list position, as the key a sort compares.
 */
package unnamed;

/**
 * An entry that carries its index in a list; SortComparator mode 0 orders such entries by it.
 */
public final class BoundEntry {
    public final int index;

    public BoundEntry(int index) {
        this.index = index;
    }
}
