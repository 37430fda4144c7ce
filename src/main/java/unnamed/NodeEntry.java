/*
 * Holds the Modifier.Element that one node-list entry was made from, which is the key the entry is
 * matched by.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * One entry of a node list, keyed by the modifier element it was made from.
 */
public final class NodeEntry {
    public final Modifier.Element element;

    public NodeEntry(Modifier.Element element) {
        this.element = element;
    }
}
