/*
 * Walks a linked chain of LinkedEntry nodes from a start node to an end node, in a direction set
 * by the EntryIterator subclass. removeNode moves the cursor or the end off a node being removed,
 * so iteration continues past it. next returns the cursor and then advances, stopping after the
 * end node.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, NodeRemovalListener {

    public NodeIterator(LinkedEntry node, LinkedEntry endNode) {
        this.end = endNode;
        this.cursor = node;
    }

    @Override
    public final void removeNode(LinkedEntry node) {
        // When the removed node is both the cursor and the end, nothing remains to visit, so both
        // are cleared.
        if (end == node && node == cursor) {
            cursor = null;
            end = null;
        }
        if (end == node) {
            // The end moves one step toward the cursor, against the way advance walks, so the
            // remaining range shrinks instead of running past the end.
            switch (((EntryIterator) this).direction) {
                case 0: 
                    end = end.next;
                    break;
                default: 
                    end = end.previous;
                    break;
            }
        }
        if (cursor == node) {
            cursor = advance();
        }
    }

    public final LinkedEntry advance() {
        // Reaching the end node returns null, so the end node is the last one next returns.
        if (cursor == end || end == null) {
            return null;
        }
        switch (((EntryIterator) this).direction) {
            case 0: 
                return cursor.previous;
            default: 
                return cursor.next;
        }
    }

    @Override
    public final Object next() {
        // The current node is returned before advancing, which makes hasNext false only after the
        // end node has been handed out.
        LinkedEntry n = cursor;
        cursor = advance();
        return n;
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    public LinkedEntry end;
    public LinkedEntry cursor;
}
