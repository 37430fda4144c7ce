/*
 * Orders objects of many unrelated kinds, and the int mode decides which comparison compare
 * applies and what both arguments are cast to. Some modes delegate to compareComparables or
 * compareByPosition, which switch on the same mode field again, so mode also picks the branch
 * inside those helpers. Callers must pass objects of the type the selected mode casts to, or the
 * cast throws ClassCastException. Modes 11 and 14 pass their arguments to
 * CollectionArrays.compareValues in reverse order.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.node.LayoutNode;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Date;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {

    // Selects which of the comparisons in compare() is applied
    public int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored, and this constructor always selects mode 13, which orders by
     * endTimestamp.
     */
    public SortComparator(Object source) {
        this(13);
    }

    /**
     * Selects mode 12, which orders LogEvent entries by timestamp.
     */
    public SortComparator() {
        this(12);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return CollectionArrays.compareValues(((BoundEntry) obj).index, ((BoundEntry) obj2).index);
            case 1:
                LayoutNode entry;
                RootNode root = ((ItemWithRoot) obj).rootNode;
                Integer num = null;
                // A missing root or layout node leaves the place order null, and that null is
                // passed on to CollectionArrays.compareValues unchanged.
                Integer firstIndex = (root == null || (entry = root.layoutNode) == null) ? null : entry.getPlaceOrder$ui_release();
                RootNode root2 = ((ItemWithRoot) obj2).rootNode;
                if (root2 != null && (entry = root2.layoutNode) != null) {
                    num = entry.getPlaceOrder$ui_release();
                }
                return CollectionArrays.compareValues(firstIndex, num);
            case 2:
                LayoutNode entry2 = (LayoutNode) obj;
                LayoutNode entry3 = (LayoutNode) obj2;
                int order = CoroutineUtils.compare(entry2.getDepth$ui_release(), entry3.getDepth$ui_release());
                if (order == 0) {
                    // Nodes of equal depth are ordered by hashCode, so their relative order
                    // depends on hash values rather than on any layout property.
                    order = CoroutineUtils.compare(entry2.hashCode(), entry3.hashCode());
                }
                return order;
            case 3:
                return compareByPosition((View) obj, (View) obj2);
            case 4:
                // Sorts ascending by first, computed as a plain difference: first 7 against 3
                // gives 4, so the 7 sorts after the 3.
                return ((Triple3i) obj).first - ((Triple3i) obj2).first;
            case 5:
                // Entries with a view first, then prioritized ones, then by score descending and distance ascending
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                boolean viewMissing = candidate.recyclerView == null;
                // When exactly one candidate lacks a view, a missing view on the first returns 1;
                // otherwise control reaches the final return -1. The viewport test below works the
                // same way.
                if (viewMissing != (candidate2.recyclerView == null)) {
                    if (viewMissing) {
                        return 1;
                    }
                } else if (candidate.withinViewport != candidate2.withinViewport) {
                    if (!candidate.withinViewport) {
                        return 1;
                    }
                } else {
                    // Subtracting first from second puts the larger viewDistance first: 5 against
                    // 3 gives 3 - 5 = -2. On a tie, prefetchDistance is subtracted the other way
                    // round, so the smaller value sorts first.
                    int i = candidate2.viewDistance - candidate.viewDistance;
                    if (i == 0) {
                        i = candidate.prefetchDistance - candidate2.prefetchDistance;
                    }
                    return i;
                }
                return -1;
            case 6:
                // compareByPosition sees mode 6, not 3, so it takes its default branch and orders
                // by getTop ascending.
                return compareByPosition((View) obj, (View) obj2);
            case 7:
                return compareComparables((Comparable) obj, (Comparable) obj2);
            case 8:
                return compareComparables((Comparable) obj, (Comparable) obj2);
            case 9:
                return CollectionArrays.compareValues(((Weighted) obj).weight, ((Weighted) obj2).weight);
            case 10:
                return CollectionArrays.compareValues(((Number) ((KeyValuePair) obj).key).intValue(), ((Number) ((KeyValuePair) obj2).key).intValue());
            case 11:
                return CollectionArrays.compareValues(((ThemeProfile) obj2).updatedAt, ((ThemeProfile) obj).updatedAt);
            case 12:
                // Both timestamps are cloned before compareTo, which orders them from earliest to
                // latest.
                return ((Date) ((LogEvent) obj).timestamp.clone()).compareTo((Date) ((LogEvent) obj2).timestamp.clone());
            case 13:
                Measurable measurable = (Measurable) obj;
                Measurable measurable2 = (Measurable) obj2;
                Double value = measurable.endTimestamp;
                Double value2 = measurable2.endTimestamp;
                // A null value sorts first; two null values compare equal.
                if (value == null) {
                    return value2 == null ? 0 : -1;
                }
                return value2 == null ? 1 : value.compareTo(value2);
            case 14:
                return CollectionArrays.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            default:
                // Compares from the fifth character on, then by length
                String str = (String) obj;
                String str2 = (String) obj2;
                int min = Math.min(str.length(), str2.length());
                // Starting at index 4 skips the first four characters, so "aaaaX" and "bbbbX"
                // compare as 0. Strings of four or fewer characters never enter the loop and are
                // ordered only by length.
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = str.charAt(i3);
                    char charAt2 = str2.charAt(i3);
                    if (charAt != charAt2) {
                        // Only the sign is kept: 'X' against 'A' yields 1, however far apart the
                        // two characters are.
                        return CoroutineUtils.compare(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                // This is reached when the compared region matches, so the shorter string comes
                // first: "abcdE" sorts before "abcdEF".
                return length < length2 ? -1 : 1;
        }
    }

    /**
     * Both branches call a.compareTo(b), so modes 7 and 8 produce the same natural order.
     */
    public final int compareComparables(Comparable a, Comparable b) {
        switch (mode) {
            case 7:
                return a.compareTo(b);
            default:
                return a.compareTo(b);
        }
    }

    public final int compareByPosition(View v0, View v1) {
        switch (mode) {
            case 3:
                // Higher z first
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                float z0 = ViewCompatHelper2.getZCompat(v0);
                float z1 = ViewCompatHelper2.getZCompat(v1);
                // For example, z 4.0 against 1.5 returns -1 and places v0 first, while equal z
                // values return 0.
                return z0 > z1 ? -1 : z0 < z1 ? 1 : 0;
            default:
                // Reached by mode 6: tops of 120 against 80 give 40, so the lower view sorts after
                // the higher one.
                return v0.getTop() - v1.getTop();
        }
    }
}
