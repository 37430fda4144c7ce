/*
 * Set difference returning a new set that keeps the first set's iteration order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends AnimationUtils {
    public static final Set minus(Set set, Iterable iterable) {
        // The iterable must be a Collection. When it is empty, a copy of set is returned without
        // filtering.
        if (((Collection) iterable).isEmpty()) {
            return JoinUtils.copySet(set);
        }
        // A non-Set collection is handled with removeAll on a copy; a Set is instead probed once
        // per element of set. For example, {a, b, c} minus [b] gives {a, c}.
        if (!(iterable instanceof Set)) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(set);
            linkedHashSet.removeAll((Collection) iterable);
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        for (Object next : set) {
            if (!((Collection) iterable).contains(next)) {
                linkedHashSet2.add(next);
            }
        }
        return linkedHashSet2;
    }
}
