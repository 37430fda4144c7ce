/*
 * Helpers that change mutable collections in place and report whether the target changed.
 * addAllFrom adds the elements of any Iterable. removeAllWhere deletes the list elements for which
 * an EventChannel predicate returns Boolean true. The predicate is evaluated once per element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlin.ranges.IntRange;

public abstract class CollectionExtensionsKt {

    public static final boolean addAllFrom(Collection collection, Iterable other) {
        // A Collection argument goes through a single addAll call; any other Iterable is added one
        // element at a time, and the result is true if any add returned true.
        if (other instanceof Collection) {
            return collection.addAll((Collection) other);
        }
        boolean isLimited = false;
        for (Object element : other) {
            if (collection.add(element)) {
                isLimited = true;
            }
        }
        return isLimited;
    }

    public static final boolean removeAllWhere(List list, EventChannel eventChannel) {
        int index;
        // For example, removing b from [a, b, c, d] moves c and d down to indexes 1 and 2, leaving
        // index at 3, then deletes from the last index down to 3. Removing only at the end avoids
        // shifting elements.
        if (list instanceof RandomAccess) {
            index = 0;
            // Compact the kept elements to the front, then trim the tail
            IntIterator iterator = new IntRange(0, ColorComposerKt.lastIndex(list)).iterator();
            while (iterator.hasNext()) {
                int i = iterator.nextInt();
                Object obj = list.get(i);
                if (!((Boolean) eventChannel.invoke(obj))) {
                    if (index != i) {
                        list.set(index, obj);
                    }
                    index++;
                }
            }
            // If index equals the size, every element was kept, so nothing is removed and the
            // result is false.
            if (index < list.size()) {
                int i2 = ColorComposerKt.lastIndex(list);
                if (index <= i2) {
                    while (true) {
                        list.remove(i2);
                        if (i2 == index) {
                            return true;
                        }
                        i2--;
                    }
                }
                return true;
            }
            return false;
        }
        // Lists without fast random access are filtered through their iterator, removing each
        // matching element as it goes.
        if (!(list instanceof Tag) || (list instanceof KMutableIterable)) {
            boolean isLimited = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Boolean) eventChannel.invoke(it.next())).booleanValue()) {
                    it.remove();
                    isLimited = true;
                }
            }
            return isLimited;
        }
        // This is reached only for a list that is a Tag but not a KMutableIterable.
        CollectionArrays.throwCastException(list, "kotlin.collections.MutableIterable");
        throw null;
    }
}
