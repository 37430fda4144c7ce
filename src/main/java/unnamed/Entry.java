package unnamed;

/**
 * A node of the tree's copy of Compose's layout tree (Compose 1.3's LayoutNode), with the members
 * its layout delegate (LayoutNode2) and the children-layout pass (MultiCaseAction, kind 2) use:
 * its children, its layout delegate, and the place order its parent gives it in each pass.
 */
public class Entry {
    /** The place order of a child its parent has not placed in the current pass. */
    public static final int NOT_PLACED = Integer.MAX_VALUE;
    /** state: how the parent used this node in its last pass (measure block, layout block, not used). */
    public static final int USED_IN_MEASURE_BLOCK = 1;
    public static final int USED_IN_LAYOUT_BLOCK = 2;
    public static final int NOT_USED = 3;

    public final NodeArray children = new NodeArray(new Entry[16]);
    public Entry parent;
    /** The layout delegate (measure and layout passes) of this node. */
    public LayoutNode2 node;
    /** Set when this node is a lookahead root: its delegate is this node. */
    public TaggedWrapper wrapper;
    /** The place order the next placed child gets. */
    public int pass;
    public int previousValue = NOT_PLACED;
    /** This node's place order in its parent's current pass. */
    public int value = NOT_PLACED;
    public int state = NOT_USED;
    public boolean placed;
    public boolean zSortedChildrenInvalid;
    public boolean layerInvalid;
    /** A virtual node has no layout of its own: its children are laid out by its parent. */
    public final boolean isVirtual;

    public Entry(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    /** The modifier chain, density and measure policy of the node, and its attach/detach callbacks. */
    public androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
    public UnitConverter density;
    public NodeMeasurePolicy measurePolicy;
    public EventChannel onAttach;
    public EventChannel onDetach;

    public final void setModifier(androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    public final void setDensity(UnitConverter density) {
        this.density = density;
    }

    public final void setMeasurePolicy(NodeMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    /**
     * Asks for this node to be measured again (Compose's requestRemeasure); forceRequest also
     * when a remeasure is already pending.
     */
    public final void update(boolean forceRequest) {
        LayoutNode2 node = this.node;
        if (node != null && (forceRequest || !node.dirty)) {
            node.dirty = true;
            if (node.parent != null) {
                node.parent.dirty = true;
            }
        }
    }

    /** The layer this node draws into must be redrawn (Compose's invalidateLayer). */
    public final void invalidateLayer() {
        this.layerInvalid = true;
    }

    /** Set while children are inserted for a subcomposition (Compose's ignoreRemeasureRequests). */
    public boolean isAdapting;

    /** The children as a list (the same view each time). */
    public final java.util.List children() {
        return this.children.asList();
    }

    public final void insertAt(int index, Entry child) {
        child.parent = this;
        this.children.add(index, child);
        markDirty();
    }

    public final void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            ((Entry) this.children.removeAt(index)).parent = null;
        }
        markDirty();
    }

    /** Moves count children from index from to index to (to counted before the move). */
    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Object child = this.children.removeAt(fromIndex);
            this.children.add(toIndex, child);
        }
        markDirty();
    }

    public final NodeArray getChildren() {
        return this.children;
    }

    /** The drawing order of the children must be worked out again. */
    public final void markDirty() {
        if (this.isVirtual && this.parent != null) {
            this.parent.markDirty();
        } else {
            this.zSortedChildrenInvalid = true;
        }
    }

    /** The layer this node draws into must be redrawn. */
    public final void markLookahead() {
        this.layerInvalid = true;
    }

    /**
     * Records the place of a child its parent did not place in the pass: it and its subtree are no
     * longer placed (Compose's markSubtreeAsNotPlaced).
     */
    public final void markPlaced() {
        if (this.placed) {
            this.placed = false;
            NodeArray children = this.children;
            for (int i = 0; i < children.size; i++) {
                ((Entry) children.items[i]).markPlaced();
            }
        }
    }
}
