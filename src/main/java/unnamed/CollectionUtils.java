/*
 * Static helpers for iterables: concatenating nested iterables into one list, and reading a size
 * only when the iterable is a Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends ColorComposerKt {
    public static final List flatten(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each outer element must itself be an Iterable; its items are appended in order.
            CollectionExtensionsKt.addAllFrom(arrayList, (Iterable) it.next());
        }
        return arrayList;
    }

    public static final int sizeOrDefault(Iterable iterable, int i) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }
}
