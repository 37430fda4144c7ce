/*
 * Copies a collection into a new list and wraps it read-only, so later changes to the source do
 * not reach the copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable copies of lists, as the billing code takes its parameter lists (the billing library's
 * own ImmutableList.copyOf).
 */
public abstract class ListCopies {
    /** An unmodifiable copy of items, in their order; null elements are refused. */
    public static final List copyOf(Collection items) {
        ArrayList copy = new ArrayList(items.size());
        for (Object item : items) {
            // The reported index is the position of the null, because copy holds exactly the
            // elements before it. For example, a null third element reports index 2, and no
            // partial list is returned.
            if (item == null) {
                throw new NullPointerException("at index " + copy.size());
            }
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }
}
