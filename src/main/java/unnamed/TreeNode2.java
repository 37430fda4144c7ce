/*
 * Map entry that is linked both as a tree node (left, right, parent, height) and into a circular
 * doubly linked list through prev and next. The no-argument constructor builds the list header;
 * the other constructor splices a new leaf of height 1 into the ring. Equality and hashing follow
 * the Map.Entry contract, so a node equals any entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode2 implements Map.Entry {
    public TreeNode2 left;
    public Object value;
    public TreeNode2 right;
    public final Object key;
    public final int hash;
    public TreeNode2 prev;
    public TreeNode2 next;
    public TreeNode2 parent;
    public int height;

    /** Creates the header node, linked only to itself. */
    public TreeNode2() {
        key = null;
        // The header holds no key and stores -1 as its hash.
        hash = -1;
        prev = this;
        next = this;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEntry = o instanceof Map.Entry;
        boolean result = false;
        if (isEntry) {
            Map.Entry entry = (Map.Entry) o;
            Object ownKey = key;
            if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
                Object ownValue = this.value;
                if (ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    /** Creates a node and links it between {@code prev} and {@code next}. */
    public TreeNode2(TreeNode2 parent, Object key, int hash, TreeNode2 next, TreeNode2 prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        // New nodes start as leaves with height 1; the header keeps the default height 0.
        height = 1;
        this.next = next;
        this.prev = prev;
        // prev and next must be adjacent. Inserting into an empty ring passes the header as both,
        // giving header, node, header.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object ownKey = key;
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        // XOR of the key hash and the value hash, with 0 for null, so a key and value with equal
        // hashes give 0.
        return keyHash ^ (ownValue != null ? ownValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
