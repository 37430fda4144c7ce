/*
 * An immutable holder of one int, set once by the constructor and read as a public final field
 * when ordering.
 */
package unnamed;

/**
 * A triple of ints (in the shape of RecyclerView DiffUtil's diagonal: x, y, size), of which only
 * the first is read here: SortComparator mode 4 orders triples by it.
 */
public final class Triple3i {
    public final int first;

    public Triple3i(int first) {
        this.first = first;
    }
}
