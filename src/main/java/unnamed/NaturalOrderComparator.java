/*
 * Singleton comparator that orders values by their own compareTo. Both arguments must be
 * Comparable or the cast throws, and reversed delegates to Kotlin's reverse natural order.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo((Comparable) second);
    }

    @Override
    public final Comparator reversed() {
        return ComparisonsKt.reverseOrder();
    }
}
