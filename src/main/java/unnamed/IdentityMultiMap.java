/*
 * Associates each key, matched by reference, with a ValueSet of values. Keys and ValueSets sit in
 * parallel arrays at fixed slot numbers, while the indices array lists those slots in sorted
 * position order. Positions at size and beyond hold free slots ready for reuse. add, remove and
 * removeValue move only slot numbers within indices, never keys or sets, and emptied ValueSets
 * stay in their slots so later adds can reuse them.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.runtime.Anchor;

// Maps keys by identity to sets of values; indices holds slot numbers ordered by the keys' identity hash codes.
public final class IdentityMultiMap {
    /**
     * Positions 0 to size - 1 hold occupied slots in hash order; the rest hold free slot numbers.
     */
    public Object indices;
    public Object keys;
    public int size;
    public Object values;

    /**
     * Starts with 50 slots, each position holding its own slot number, so every slot begins free.
     */
    public IdentityMultiMap() {
        int i = 0;
        int[] slots = new int[50];
        while (i < 50) {
            slots[i] = i;
            i++;
        }
        this.indices = slots;
        this.keys = new Object[50];
        this.values = new ValueSet[50];
    }

    public IdentityMultiMap(Anchor indices, int size, Settings keys, Receiver values) {
        this.indices = indices;
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Translates a sorted position to its slot before reading the ValueSet; the position must be
     * below size.
     */
    public static final ValueSet valueSetAt(IdentityMultiMap map, int position) {
        return ((ValueSet[]) map.values)[((int[]) map.indices)[position]];
    }

    public final boolean add(Object key, Object value) {
        int index;
        ValueSet set;
        // With no keys yet the search is skipped, and index -1 gives insertion point 0.
        if (this.size > 0) {
            index = indexOf(key);
            if (index >= 0) {
                set = ((ValueSet[]) this.values)[((int[]) this.indices)[index]];
                return set.add(value);
            }
        } else {
            index = -1;
        }
        // Decodes indexOf's negative result: for -3 the key goes at position 2.
        int insertAt = -(index + 1);
        int count = this.size;
        int[] slots = (int[]) this.indices;
        if (count < slots.length) {
            int slot = slots[count];
            ((Object[]) this.keys)[slot] = key;
            ValueSet[] valueSets = (ValueSet[]) this.values;
            set = valueSets[slot];
            // Slots freed earlier keep their emptied ValueSet, so a new one is created only for a
            // never-used slot.
            if (set == null) {
                set = new ValueSet();
                valueSets[slot] = set;
            }
            if (insertAt < count) {
                System.arraycopy(slots, insertAt, slots, insertAt + 1, count - insertAt);
            }
            ((int[]) this.indices)[insertAt] = slot;
            this.size++;
        } else {
            // Every slot is occupied here, so indices is a permutation of 0 to count - 1, and the
            // new key takes slot count in arrays twice as long.
            int newLength = slots.length * 2;
            ValueSet[] newValues = Arrays.copyOf((ValueSet[]) this.values, newLength);
            this.values = newValues;
            set = new ValueSet();
            newValues[count] = set;
            Object[] newKeys = Arrays.copyOf((Object[]) this.keys, newLength);
            this.keys = newKeys;
            newKeys[count] = key;
            int[] newSlots = new int[newLength];
            int next = this.size;
            // Fills positions above size with their own slot numbers; position size receives
            // either a shifted entry or the new slot.
            while (++next < newLength) {
                newSlots[next] = next;
            }
            int currentSize = this.size;
            if (insertAt < currentSize) {
                System.arraycopy((int[]) this.indices, insertAt, newSlots, insertAt + 1, currentSize - insertAt);
            }
            newSlots[insertAt] = count;
            // The positions before insertAt are copied from the old indices by ArrayUtil.copyInto.
            if (insertAt > 0) {
                ArrayUtil.copyInto((int[]) this.indices, newSlots, insertAt, 6);
            }
            this.indices = newSlots;
            this.size++;
        }
        return set.add(value);
    }

    /**
     * Empties every ValueSet but keeps it in its slot, and restores each position to its own slot
     * number so all slots are free again.
     */
    public final void clear() {
        int length = ((ValueSet[]) this.values).length;
        for (int i = 0; i < length; i++) {
            ValueSet set = ((ValueSet[]) this.values)[i];
            if (set != null) {
                set.clear();
            }
            ((int[]) this.indices)[i] = i;
            ((Object[]) this.keys)[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object key) {
        return indexOf(key) >= 0;
    }

    // Binary search by identity hash code; returns -(insertion point + 1) when the key is absent.
    public final int indexOf(Object key) {
        int identityHashCode = System.identityHashCode(key);
        int low = 0;
        int high = this.size - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            Object midKey = ((Object[]) this.keys)[((int[]) this.indices)[mid]];
            int midHash = System.identityHashCode(midKey);
            if (midHash < identityHashCode) {
                low = mid + 1;
                continue;
            }
            if (midHash > identityHashCode) {
                high = mid - 1;
                continue;
            }
            // A different object can share the same identity hash, so the search scans left and
            // then right through the run of equal hashes for the exact reference.
            if (key == midKey) {
                return mid;
            }
            int result;
            for (result = mid - 1; -1 < result; result--) {
                Object other = ((Object[]) this.keys)[((int[]) this.indices)[result]];
                if (other == key) {
                    return result;
                }
                if (System.identityHashCode(other) != identityHashCode) {
                    break;
                }
            }
            mid++;
            int count = this.size;
            while (true) {
                if (mid >= count) {
                    // Reaching the end means the key belongs after the last position.
                    result = -(this.size + 1);
                    break;
                }
                Object other = ((Object[]) this.keys)[((int[]) this.indices)[mid]];
                if (other == key) {
                    result = mid;
                    break;
                }
                int otherHash = System.identityHashCode(other);
                mid++;
                if (otherHash != identityHashCode) {
                    // mid has already been advanced past the first differing hash, so -mid encodes
                    // that element's position as the insertion point.
                    result = -mid;
                    break;
                }
            }
            return result;
        }
        // Example: hashes 10, 20 and 30 with a search for 25 end with low = 2, giving -3.
        low++;
        return -low;
    }

    /**
     * Removes one value from the key's set and returns whether ValueSet.remove reported it; the
     * key itself is dropped only once its set is empty.
     */
    public final boolean remove(Object key, Object value) {
        int index = indexOf(key);
        boolean removed = false;
        if (index >= 0) {
            int slot = ((int[]) this.indices)[index];
            ValueSet set = ((ValueSet[]) this.values)[slot];
            if (set != null) {
                boolean remove = set.remove(value);
                if (set.size == 0) {
                    // Shifts later positions left over the removed one, then parks the freed slot
                    // at the new first free position and clears its key.
                    int next = index + 1;
                    int count = this.size;
                    if (next < count) {
                        int[] slots = (int[]) this.indices;
                        System.arraycopy(slots, next, slots, index, count - next);
                    }
                    int lastPosition = this.size - 1;
                    ((int[]) this.indices)[lastPosition] = slot;
                    ((Object[]) this.keys)[slot] = null;
                    this.size = lastPosition;
                }
                removed = remove;
            }
        }
        return removed;
    }

    /**
     * Removes the value from every key's set, then drops keys whose sets became empty. Kept keys
     * are swapped forward in their existing order, so hash order holds, and emptied slots collect
     * at positions kept and beyond.
     */
    public final void removeValue(Object value) {
        int count = this.size;
        int kept = 0;
        for (int position = 0; position < count; position++) {
            int slot = ((int[]) this.indices)[position];
            ValueSet set = ((ValueSet[]) this.values)[slot];
            // Every position below size has a ValueSet, since add creates or reuses one before
            // storing the key.
            set.remove(value);
            if (set.size > 0) {
                if (kept != position) {
                    Object slotsObject = this.indices;
                    int swapped = ((int[]) slotsObject)[kept];
                    ((int[]) slotsObject)[kept] = slot;
                    ((int[]) slotsObject)[position] = swapped;
                }
                kept++;
            }
        }
        int oldSize = this.size;
        for (int position = kept; position < oldSize; position++) {
            ((Object[]) this.keys)[((int[]) this.indices)[position]] = null;
        }
        this.size = kept;
    }
}
