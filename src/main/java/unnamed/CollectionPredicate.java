/*
 * A Kotlin one-argument function over a fixed collection, whose behaviour depends on mode. Modes 0
 * and 1 return whether the argument is contained in the collection. Any other mode casts the
 * argument to a List, keeps only the elements that are also in the collection, and returns whether
 * the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionPredicate extends Lambda implements Function1 {
    public final int mode;
    public final Collection collection;

    public final Boolean test(Object o) {
        switch (mode) {
            case 0:
                return collection.contains(o);
            default:
                return collection.contains(o);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                return test(o);
            case 1:
                return test(o);
            default:
                return ((List) o).retainAll(collection);
        }
    }

    public CollectionPredicate(Collection collection, int mode) {
        super(1);
        this.mode = mode;
        this.collection = collection;
    }
}
