/*
 * A semantics entity in a per-node chain, whose getSemantics folds its own configuration together
 * with those of the entities after it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * A semantics entity of a layout node (Compose 1.2's SemanticsEntity): its modifier (a NodeSpec,
 * kept as the toggle's listener) on the wrapper it is attached to (parent). Entities of one node
 * are chained through next.
 */
public final class NodeWrapper extends AbstractToggle {
    public NodeWrapper(RootNode parent, NodeSpec spec) {
        super(parent, spec);
    }

    /**
     * This entity's configuration collapsed with those of the entities after it on the same node
     * (collapsedSemanticsConfiguration); a clearing configuration stands alone.
     */
    public final SemanticsConfiguration getSemantics() {
        SemanticsConfiguration own = ((NodeSpec) this.listener).getSemanticsConfiguration();
        NodeWrapper nextSemantics = (NodeWrapper) this.next;
        // The last entity, or a clearing one, returns its own configuration rather than a copy,
        // and that ends the fold.
        if (nextSemantics == null || own.isClearingSemantics()) {
            return own;
        }
        // Copying leaves the modifier's configuration unchanged. For a chain A, B, C the result is
        // A's copy collapsed with (B's copy collapsed with C); if B clears, C is left out.
        SemanticsConfiguration config = own.copy();
        config.collapsePeer$ui_release(nextSemantics.getSemantics());
        return config;
    }
}
