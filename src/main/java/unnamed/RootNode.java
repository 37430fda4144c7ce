/*
 * The base for layout-tree nodes: it keeps the wrapping owner, a redraw flag and the Compose
 * LayoutNode. The node counts as attached only when a LayoutNode is set and is itself attached.
 * flushPending only raises the flag and never clears it.
 */
package unnamed;

/**
 * A node of the layout tree that modifier entities (AbstractToggle: parent) are attached to, in
 * the shape of Compose 1.2's LayoutNodeWrapper. The tree's copies of Compose's node internals
 * (ModifierLayoutWrapper, CanvasDrawingNode, TreeNode …) build on it; its members are theirs to add.
 */
public abstract class RootNode {
    /** The node this one is wrapped by (its parent layer), or null. */
    public RootNode owner;
    /** Set when this node's layer must be redrawn. */
    public boolean layerInvalid;

    /** The layout node this wrapper belongs to, once attached. */
    public androidx.compose.ui.node.LayoutNode layoutNode;

    /** Whether the layout node is attached to an owner. */
    public boolean isAttached() {
        // A null layoutNode counts as detached instead of throwing.
        return this.layoutNode != null && this.layoutNode.isAttached();
    }

    /** Marks this node's layer for redrawing. */
    public void flushPending() {
        this.layerInvalid = true;
    }
}
