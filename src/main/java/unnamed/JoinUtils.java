/*
 * Static wrappers over Kotlin's collection functions, several of them under different names that
 * make the same call. concat, concatLists, pick and both plus overloads with an Iterable all
 * return a new list with the collection's elements first, then the others. first, firstItem, last,
 * lastItem and lastElement throw NoSuchElementException on an empty list, while firstOrNull and
 * lastOrNull return null instead. copySet keeps the first place of each element in iteration
 * order, and sortedWith keeps equal elements in their input order.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin collection extensions (kotlin.collections.CollectionsKt) under the names the callers use.
 */
public abstract class JoinUtils {
    public static final Sequence asSequence(Iterable iterable) {
        // The sequence is lazy: it walks the iterable only when the sequence is consumed, and
        // walks it again on each new pass.
        return CollectionsKt.asSequence(iterable);
    }

    /** {@code collection + elements}: a new list with the collection's elements, then the others. */
    public static final List concat(Collection collection, Iterable elements) {
        // Example: [1, 2] and [3] give [1, 2, 3]; the inputs are left unchanged.
        return CollectionsKt.plus(collection, elements);
    }

    public static final List concatLists(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static final List pick(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static final List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** {@code collection + element}. */
    public static final List plus(Collection collection, Object element) {
        // The element is appended as one item even when it is itself a collection, because this
        // overload takes Object.
        return CollectionsKt.plus(collection, element);
    }

    public static final Set copySet(Iterable iterable) {
        // Duplicates collapse to their first occurrence: [b, a, b] gives [b, a].
        return CollectionsKt.toSet(iterable);
    }

    public static final List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static final List take(Iterable iterable, int n) {
        // n must be at least 0, or Kotlin throws IllegalArgumentException; an n larger than the
        // size returns every element.
        return CollectionsKt.take(iterable, n);
    }

    public static final List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static final Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static final Object firstItem(List list) {
        return CollectionsKt.first(list);
    }

    public static final Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static final Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static final Object lastItem(List list) {
        return CollectionsKt.last(list);
    }

    public static final Object lastElement(List list) {
        return CollectionsKt.last(list);
    }

    public static final Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** {@code joinToString()} with the defaults: ", " between the elements. */
    public static final String join(Iterable iterable) {
        // A limit of -1 means no limit, so the "..." marker is never used; [1, 2, 3] gives "1, 2,
        // 3".
        return CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }

    /**
     * {@code joinToString} with defaults: each set bit of mask (1 separator, 2 prefix, 4 postfix,
     * 32 transform) takes the default in place of the argument.
     */
    public static final String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // This overload has no limit or truncation parameters, so bits 8 and 16 are ignored.
        // Example: mask 0x25 with prefix "[" gives "[a, b" for [a, b], because the separator, the
        // postfix and the transform take their defaults.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
