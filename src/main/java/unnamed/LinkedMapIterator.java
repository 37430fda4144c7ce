/*
 * Iterates either a HashLinkedMap (kind 0) or a TreeLinkedMap (kind 1) by following next links
 * from the node after the map's header until it reaches the header again. It records the map's
 * modCount at creation and throws ConcurrentModificationException on an advance when the two
 * differ. remove deletes the last returned node through the map and takes the new count. next() is
 * left to subclasses, which must call the advance method that matches kind, or a cast fails.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class LinkedMapIterator implements Iterator {
    /**
     * Node that the next advance returns; it equals the map's header once iteration is done.
     */
    public Map.Entry nextEntry;
    /**
     * Null before the first advance and after each removal, so calling remove() twice in a row
     * throws IllegalStateException.
     */
    public Map.Entry lastReturned;
    public int expectedModCount;
    public final AbstractMap map;
    public final int kind;

    @Override
    public final void remove() {
        // Any kind other than 0 is treated as the tree map.
        switch (this.kind) {
            default: {
                TreeNode2 node = (TreeNode2) this.lastReturned;
                if (node == null) {
                    throw new IllegalStateException();
                }
                ((TreeLinkedMap) this.map).removeNode(node, true);
                this.lastReturned = null;
                // Taking the modCount after the removal lets iteration continue without tripping
                // the iterator's own change check.
                this.expectedModCount = ((TreeLinkedMap) this.map).modCount;
                return;
            }
            case 0: {
                HashNode node = (HashNode) this.lastReturned;
                if (node == null) {
                    throw new IllegalStateException();
                }
                ((HashLinkedMap) this.map).removeNode(node, true);
                this.lastReturned = null;
                this.expectedModCount = ((HashLinkedMap) this.map).modCount;
                return;
            }
        }
    }

    public final TreeNode2 nextLinkedNode() {
        TreeNode2 entry = (TreeNode2) this.nextEntry;
        TreeLinkedMap owner = (TreeLinkedMap) this.map;
        // The end check runs before the modCount check, so a change made after the last node was
        // reached still gives NoSuchElementException.
        if (entry == owner.header) {
            throw new NoSuchElementException();
        }
        if (owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // nextEntry moves on before the node is returned, so removing the returned node keeps its
        // successor as the next position.
        this.nextEntry = entry.next;
        this.lastReturned = entry;
        return entry;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                if ((TreeNode2) this.nextEntry != ((TreeLinkedMap) this.map).header) {
                    return true;
                }
                return false;
            }
            case 0: {
                if ((HashNode) this.nextEntry != ((HashLinkedMap) this.map).header) {
                    return true;
                }
                return false;
            }
        }
    }

    public LinkedMapIterator(TreeLinkedMap map) {
        kind = 1;
        this.map = map;
        nextEntry = (map).header.next;
        lastReturned = null;
        expectedModCount = map.modCount;
    }

    public final HashNode nextHashEntry() {
        HashNode entry = (HashNode) this.nextEntry;
        HashLinkedMap owner = (HashLinkedMap) this.map;
        if (entry == owner.header) {
            throw new NoSuchElementException();
        }
        if (owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextEntry = entry.next;
        this.lastReturned = entry;
        return entry;
    }

    public LinkedMapIterator(HashLinkedMap map) {
        kind = 0;
        this.map = map;
        nextEntry = (map).header.next;
        lastReturned = null;
        expectedModCount = map.modCount;
    }
}
