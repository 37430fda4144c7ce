/*
 * Keeps a mutable tree of groups, each with a back link to its parent. Every structural change is
 * routed up to the root's listener, so one callback covers the whole tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A group of a vector image's node tree: its name and child groups. A change anywhere in the tree
 * is reported through the invalidate listener of the root.
 */
public final class VectorGroup {
    public String name = "";
    public final List children = new ArrayList();
    public VectorGroup parent;
    public Function0 invalidateListener;

    /** Reports a change of this group to the listener of the tree's root. */
    public final void invalidate() {
        VectorGroup root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.invalidateListener != null) {
            root.invalidateListener.invoke();
        }
    }

    public final void insertAt(int index, VectorGroup child) {
        child.parent = this;
        this.children.add(index, child);
        invalidate();
    }

    /**
     * Removes at the same index each time because later children shift down: remove(1, 2) on a, b,
     * c, d leaves a, d. Clearing parent detaches each removed subtree, so its changes no longer
     * reach this root.
     */
    public final void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            ((VectorGroup) this.children.remove(index)).parent = null;
        }
        invalidate();
    }

    public final void draw(DrawingScope drawScope) {
        for (Object child : this.children) {
            ((VectorGroup) child).draw(drawScope);
        }
    }
}
