/*
 * Translates the Compose runtime's insert, remove, move and clear requests into edits of the group
 * tree. Each edit acts on whichever group the runtime has currently moved to.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** Applies a vector composition's changes to its tree of VectorGroups. */
public final class VectorNodeApplier extends AbstractApplier {
    public VectorNodeApplier(VectorGroup root) {
        super(root);
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Children are inserted bottom-up.
    }

    /**
     * Insertion happens here, after the child's own subtree is built, so each insert notifies the
     * root only once.
     */
    @Override
    public final void insertBottomUp(int index, Object instance) {
        ((VectorGroup) getCurrent()).insertAt(index, (VectorGroup) instance);
    }

    @Override
    public final void remove(int index, int count) {
        ((VectorGroup) getCurrent()).remove(index, count);
    }

    @Override
    public final void move(int from, int to, int count) {
        VectorGroup current = (VectorGroup) getCurrent();
        // The list helper only reorders the children, so the root is notified explicitly
        // afterwards.
        move(current.children, from, to, count);
        current.invalidate();
    }

    @Override
    protected final void onClear() {
        VectorGroup root = (VectorGroup) getRoot();
        root.remove(0, root.children.size());
    }
}
