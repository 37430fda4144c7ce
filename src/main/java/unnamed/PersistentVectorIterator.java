/*
 * Tracks one index over the whole vector: positions below the trie size go to the TrieIterator,
 * and the rest are read from the tail array at index minus the trie size.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/**
 * A list iterator that walks the trie part first and then the tail array.
 */
public final class PersistentVectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int rootShift) {
        super(index, size);
        this.tail = tail;
        // Trie size is size minus 1 rounded down to a multiple of 32, e.g. size 70 gives 64 with a
        // tail of 6, and size 32 gives 0, putting every element in the tail.
        int trieSize = size - 1 & ~0x1f;
        // A start index inside the tail is clamped to the trie size, leaving the trie iterator at
        // its end.
        int rootSize = index > trieSize ? trieSize : index;
        this.trieIterator = new TrieIterator(root, rootSize, trieSize, rootShift);
    }

    @Override
    public final Object next() {
        checkHasNext();
        if (this.trieIterator.hasNext()) {
            this.index++;
            return this.trieIterator.next();
        }
        Object[] objArr = this.tail;
        int i2 = this.index;
        this.index = i2 + 1;
        return objArr[i2 - this.trieIterator.size];
    }

    @Override
    public final Object previous() {
        checkHasPrevious();
        // Indexes above the trie size still lie in the tail, so previous reads the tail until the
        // index comes down to the trie size.
        if (this.index > this.trieIterator.size) {
            int offsetIndex = this.index - 1;
            this.index = offsetIndex;
            return this.tail[offsetIndex - this.trieIterator.size];
        }
        int offsetIndex2 = this.index - 1;
        this.index = offsetIndex2;
        return this.trieIterator.previous();
    }
}
