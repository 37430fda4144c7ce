/*
 * Iterates a PairSource two slots at a time, yielding Pair objects.
 */
package unnamed;

public final class PairIterator extends IteratorBase {
    public final PairSource source;

    public PairIterator(PairSource source) {
        this.source = source;
    }

    /**
     * From index 0 it returns items[0] and items[1] and leaves index at 2.
     */
    @Override
    public final Object next() {
        // items are stored as consecutive first/second pairs
        int nextIndex = index + 2;
        index = nextIndex;
        return new Pair(source, items[nextIndex - 2], items[nextIndex - 1]);
    }
}
