/*
 * Keeps one composition per child of root, keyed by child node in entries. compose creates or
 * reuses a child's composition and reruns it only when needed. findReusable hands out a kept child
 * for a new slot id and rebinds its state, and ensureValid disposes and forgets the state of nodes
 * no longer under root. root.isAdapting is set only while this class changes the root's children,
 * around a move or setContent.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ReusableComposition;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The subcompositions of a layout node (root): each slot id gets a child node composed with its
 * content in a composition of its own. Slots composed in the current measure pass are in
 * activeKeys, precomposed ones in slotsByKey; entries holds each child's state (Entry2).
 */
public final class SubcomposeState {
    public final Entry root;
    /**
     * Parent for every composition that compose creates; it must be set before the first compose
     * of a child.
     */
    public CompositionContext compositionContext;
    public Function2 measureBlock;
    public final Map entries = new HashMap();
    public final Map activeKeys = new HashMap();
    public final LinkedHashMap slotsByKey = new LinkedHashMap();
    /** Children kept for reuse after their slot left, by the slot id they had. */
    public final LinkedHashMap reusable = new LinkedHashMap();
    public int compositionCount;

    public SubcomposeState(Entry root) {
        this.root = root;
    }

    /** Drops the state of children that are no longer children of the root. */
    public final void ensureValid() {
        Iterator iterator = this.entries.keySet().iterator();
        // The iterator's remove drops entries while walking the key set without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            Entry node = (Entry) iterator.next();
            if (node.parent != this.root) {
                Entry2 state = (Entry2) this.entries.get(node);
                // A child's state can exist without a composition; only an existing composition is
                // disposed.
                if (state.composition != null) {
                    state.composition.dispose();
                }
                iterator.remove();
            }
        }
    }

    /** A reusable child for slotId: the one it had, else the oldest one kept; null if none. */
    public final Object findReusable(Object slotId) {
        // Removing by slot id first prefers the child that held this slot before, so its
        // composition can be reused as it is.
        Object node = this.reusable.remove(slotId);
        if (node == null && !this.reusable.isEmpty()) {
            // The reusable map keeps insertion order, so its first key is the child kept longest.
            Object oldest = this.reusable.keySet().iterator().next();
            node = this.reusable.remove(oldest);
        }
        // A found child's state now records slotId as the slot it serves.
        if (node != null) {
            ((Entry2) this.entries.get(node)).slotId = slotId;
        }
        return node;
    }

    public final void movePrecomposed(int from, int to, int count) {
        this.root.isAdapting = true;
        // isAdapting is true only for the duration of the move.
        this.root.move(from, to, count);
        this.root.isAdapting = false;
    }

    /**
     * Composes content into node for slotId, again only when the content changed, its composition
     * has invalidations or it was marked dirty.
     */
    public final void compose(Entry node, Object slotId, Function2 content) {
        Entry2 state = (Entry2) this.entries.get(node);
        if (state == null) {
            // A first-time child gets its state with the slot id; content and composition are
            // filled in below.
            state = new Entry2(slotId);
            this.entries.put(node, state);
        }
        ReusableComposition composition = state.composition;
        // A new child has no composition yet, so it always composes the first time.
        boolean pending = composition == null || composition.getHasInvalidations();
        // Example: the same content lambda, no invalidations and dirty false skip the work; a new
        // lambda instance or dirty true runs setContent again.
        if (state.content != content || pending || state.dirty) {
            state.content = content;
            // A disposed composition cannot be reused, so a new one is made that applies its
            // changes to node.
            if (composition == null || composition.isDisposed()) {
                composition = CompositionKt.ReusableComposition(new EntryApplier(node), this.compositionContext);
                state.composition = composition;
            }
            this.root.isAdapting = true;
            composition.setContent(content);
            this.root.isAdapting = false;
            // dirty is cleared only after setContent returns, so a throwing setContent leaves the
            // child marked for another try.
            state.dirty = false;
        }
    }
}
