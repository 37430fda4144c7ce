/*
 * Stores objects by index in an AtomicReferenceArray that is swapped for a larger copy when a
 * write lands past its end. Reads past the end return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // Grow to at least twice the old length and copy the old entries over
        int max = Math.max(index + 1, length * 2);
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(max);
        for (int copyIndex = 0; copyIndex < length; copyIndex++) {
            grown.set(copyIndex, current.get(copyIndex));
        }
        grown.set(index, value);
        // Assigned last, so the volatile field only refers to an array that already holds the
        // copied entries and the new value.
        this.array = grown;
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    public final int size() {
        return this.array.length();
    }
}
