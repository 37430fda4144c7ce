/*
 * Set view over an OrderedTreeMap whose behaviour depends on mode. Mode 0 acts as an entry set and
 * matches Map.Entry elements, while any other mode acts as a key set. Both views read size from
 * the map and clear the map itself. Removals go through removeInternal, so the view and the map
 * never diverge.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final OrderedTreeMap map;
    /**
     * 0 selects entry-view behaviour, and every other value selects key-view behaviour.
     */
    public final int mode;

    @Override
    public void clear() {
        switch (this.mode) {
            case 0:
            default:
                this.map.clear();
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (this.mode) {
            // Objects that aren't Map.Entry are never contained. An entry counts only if
            // findByEntry finds a matching node.
            case 0: return element instanceof Map.Entry && this.map.findByEntry((Map.Entry) element) != null;
            default: return this.map.containsKey(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default: return new SequenceIterator(this, null);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.mode) {
            case 0:
                if (element instanceof Map.Entry) {
                    TreeNode2 node = this.map.findByEntry((Map.Entry) element);
                    if (node != null) {
                        // Removing through the view deletes the node from the backing map itself.
                        this.map.removeInternal(node, true);
                        return true;
                    }
                }
                return false;
            default:
                OrderedTreeMap treeMap = this.map;
                TreeNode2 e = treeMap.findByObject(element);
                if (e != null) {
                    treeMap.removeInternal(e, true);
                }
                // Returns whether a node was found and removed. For example, removing an absent
                // key returns false and leaves the map unchanged.
                return e != null;
        }
    }

    @Override
    public int size() {
        switch (this.mode) {
            case 0:
            default:
                // Both modes report the map's live size field, so later changes to the map show
                // through.
                return this.map.size;
        }
    }

    public MapViewSet(OrderedTreeMap treeMap, int mode) {
        this.mode = mode;
        this.map = treeMap;
    }
}
