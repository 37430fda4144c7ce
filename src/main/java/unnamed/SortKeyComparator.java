/*
 * Orders Entry objects by priority, breaking ties by their hash codes, through one shared
 * stateless INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

    public SortKeyComparator() {
    }

    @Override
    public final int compare(final Object a, final Object b) {
        final Entry aEntry = (Entry) a;
        final Entry bEntry = (Entry) b;

        // b comes first here but second in the tie-break, so priority and hash sort in opposite
        // directions. Equal priority and equal hash give 0.
        int result = CoroutineUtils.compareInt(bEntry.priority,
            aEntry.priority);
        if (result == 0) {
            result = CoroutineUtils.compareInt(aEntry.hashCode(),
                bEntry.hashCode());
        }
        return result;
    }

    public final static SortKeyComparator INSTANCE;

    static {
        INSTANCE = new SortKeyComparator();
    }
}
