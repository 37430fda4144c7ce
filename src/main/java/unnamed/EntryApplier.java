/*
 * Mirrors a composition's node changes onto Entry children. Inserts, removals and moves act on
 * getCurrent(), the node AbstractApplier has currently descended into. Only the bottom-up insert
 * does any work, so each child is attached to its parent after its own subtree is built, and
 * onClear empties the root.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** Applies a subcomposition's changes to the children of a layout node (Entry). */
public final class EntryApplier extends AbstractApplier {
    public EntryApplier(Entry root) {
        super(root);
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Children are inserted bottom-up.
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        ((Entry) getCurrent()).insertAt(index, (Entry) instance);
    }

    @Override
    public final void remove(int index, int count) {
        ((Entry) getCurrent()).removeAt(index, count);
    }

    @Override
    public final void move(int from, int to, int count) {
        ((Entry) getCurrent()).move(from, to, count);
    }

    @Override
    protected final void onClear() {
        Entry root = (Entry) getRoot();
        // Removes every child from index 0 onward, taking the count from the children list's size
        // at the moment of clearing.
        root.removeAt(0, root.children.size);
    }
}
