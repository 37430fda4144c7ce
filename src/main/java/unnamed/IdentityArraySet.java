/*
 * Keeps a set of objects compared by reference. They are stored in an array sorted by
 * System.identityHashCode, so lookups use binary search. add and remove keep the order by shifting
 * the tail of the array, and add doubles the array when it is full. Objects whose identity hashes
 * collide sit next to each other and are told apart by a linear scan. Bulk add, remove and retain
 * throw UnsupportedOperationException, while iteration and toArray go to helper classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class IdentityArraySet implements Set<Object>, Tag {
    /**
     * Slots 0 to size-1 are in ascending identity-hash order. Slots from size onward are kept null
     * by clear and remove.
     */
    public Object[] elements;
    public int size;

    public IdentityArraySet() {
        // The starting capacity is 16, and add doubles it each time the array fills.
        Object[] objArr = new Object[16];
        this.elements = objArr;
    }

    /**
     * The negative result of indexOf is reused as the insertion point. For example, -3 decodes to
     * i3 = 2.
     */
    public final boolean add(Object obj) {
        int i = this.size;
        int i2 = -1;
        if (i > 0) {
            i2 = indexOf(obj);
            if (i2 >= 0) {
                return false;
            }
        }
        // On an empty set i2 stays -1, so the first element goes to index 0.
        int i3 = -(i2 + 1);
        int i4 = this.size;
        Object[] objArr = this.elements;
        // When the array is full, a doubled array gets the tail from i3 shifted up by one, then
        // the head [0, i3) copied unshifted. Example: 16 elements, insert at 5, new length 32; old
        // slots 5..15 move to 6..16 and slot 5 takes obj.
        if (i4 == objArr.length) {
            Object[] objArr2 = new Object[(objArr.length * 2)];
            System.arraycopy(objArr, i3, objArr2, i3 + 1, i4 - i3);
            Object[] objArr3 = this.elements;
            ArraysJvm.copyInto(objArr3, objArr2, 0, 0, i3, 6);
            this.elements = objArr2;
        } else {
            // When the array has room, System.arraycopy handles the overlapping shift within one
            // array.
            System.arraycopy(objArr, i3, objArr, i3 + 1, i4 - i3);
        }
        this.elements[i3] = obj;
        this.size++;
        return true;
    }

    public final void clear() {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            this.elements[i2] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        return indexOf(obj) >= 0;
    }

    /**
     * An empty collection is trivially contained. Otherwise the loop stops with false at the first
     * element contains rejects, including null.
     */
    public final boolean containsAll(Collection collection) {
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        do {
            if (it.hasNext()) {
            } else {
                return true;
            }
        } while (contains(it.next()));
        return false;
    }

    // Binary search over elements sorted by identity hash; returns -(insertion point + 1) when absent.
    public final int indexOf(Object obj) {
        int i = 0;
        int i2 = this.size - 1;
        int identityHashCode = System.identityHashCode(obj);
        while (true) {
            if (i <= i2) {
                int i3 = (i + i2) >>> 1;
                Object obj2 = this.elements[i3];
                int identityHashCode2 = System.identityHashCode(obj2);
                int i4 = -1;
                // The halves are chosen only by hash. Equal hashes fall through to the identity
                // check and the neighbour scans below.
                if (identityHashCode2 < identityHashCode) {
                    i = i3 + 1;
                } else if (identityHashCode2 > identityHashCode) {
                    i2 = i3 - 1;
                } else if (obj2 == obj) {
                    return i3;
                } else {
                    // Same hash but a different object: scan left, then right, through neighbours
                    // with equal hashes; the first differing hash stops each scan. Example: hashes
                    // [10, 20, 20, 30], a new object with hash 20 first meets index 1. The left
                    // scan stops at index 0, the right scan passes index 2 and stops at index 3,
                    // returning -4.
                    int i5 = i3 - 1;
                    while (-1 < i5) {
                        int i6 = i5 - 1;
                        Object obj3 = this.elements[i5];
                        if (obj3 == obj) {
                            return i5;
                        }
                        if (System.identityHashCode(obj3) != identityHashCode) {
                            break;
                        }
                        i5 = i6;
                    }
                    int i7 = i3 + 1;
                    int i8 = this.size;
                    while (true) {
                        if (i7 >= i8) {
                            // Equal hashes run to the end of the array, so the insertion point is
                            // size.
                            i4 = -(this.size + 1);
                            break;
                        }
                        Object obj4 = this.elements[i7];
                        if (obj4 == obj) {
                            i4 = i7;
                            break;
                        } else if (System.identityHashCode(obj4) != identityHashCode) {
                            i4 = -(i7 + 1);
                            break;
                        } else {
                            i7++;
                        }
                    }
                    return i4;
                }
            } else {
                // No match: i is the insertion point, encoded as -(i+1) so that inserting at 0
                // gives -1 and never collides with a found index of 0.
                return -(i + 1);
            }
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Iterator iterator() {
        return new IdentityArrayIterator(this, 0);
    }

    /**
     * Example: size 4, remove at index 1: slots 2..3 shift to 1..2, slot 3 is nulled, and size
     * becomes 3.
     */
    public final boolean remove(Object obj) {
        if (obj == null) {
            return false;
        }
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            int i = this.size - 1;
            if (indexOf < i) {
                Object[] objArr = this.elements;
                System.arraycopy(objArr, indexOf + 1, objArr, indexOf, i - indexOf);
            }
            this.elements[this.size - 1] = null;
            this.size--;
            return true;
        }
        return false;
    }

    /**
     * Reports whether the set is non-empty, the inverse of isEmpty.
     */
    public final boolean convRefresh() {
        if (this.size > 0) {
            return true;
        }
        return false;
    }

    public final int size() {
        return this.size;
    }

    public final Object[] toArray() {
        return CollectionArrays.getArrayOfObjectSet(this);
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toTypedArray(this, objArr);
    }
}
