/*
 * Holds flags for one delegate's alignment lines and a way to reach its children. setPhase walks
 * the children of the owner's node (owner.owner) and passes each child's lookaheadHelper to the
 * given phase. The flags are set and read by callers.
 */
package unnamed;

/**
 * The alignment lines of one layout delegate (Compose's LayoutNodeAlignmentLines): whether they
 * must be worked out again, and whether the parent's layout read them in its last pass.
 */
public final class StateSink {
    public final LayoutNode2 owner;
    /** The alignment lines must be worked out again. */
    public boolean measured;
    public boolean usedDuringParentLayout;
    public boolean previousUsedDuringParentLayout;

    public StateSink(LayoutNode2 owner) {
        this.owner = owner;
    }

    /** Runs phase on the alignment lines of each child of the owner's node that has a delegate. */
    public final void setPhase(LayoutPhase phase) {
        NodeArray children = this.owner.owner.getChildren();
        // Only the first size slots of items are visited, and slots whose node is null are
        // skipped.
        for (int i = 0; i < children.size; i++) {
            LayoutNode2 child = ((Entry) children.items[i]).node;
            if (child != null) {
                phase.invoke(child.lookaheadHelper);
            }
        }
    }
}
