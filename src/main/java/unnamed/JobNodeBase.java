/*
 * Base node that a ParentHandle can hold as its state and that can remove itself from it. run2
 * re-reads that state and, while it is this node, swaps it for the shared empty node by
 * compare-and-set. parentHandle must be set before run2 or toString is used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNodeBase extends Holder4 implements Task, Incomplete, EventChannel {
    public ParentHandle parentHandle;

    @Override
    public final void run2() {
        ParentHandle handle = getParentHandle();
        while (true) {
            Object state = handle.getState();
            // A state that is not a node means this node is no longer installed; an Incomplete
            // state with an exception holder is unlinked before returning.
            if (!(state instanceof JobNodeBase)) {
                if (state instanceof Incomplete && ((Incomplete) state).getExceptionHolder() != null) {
                    unlink();
                }
                return;
            }
            // Another node occupies the state, so nothing is removed.
            if (state != this) {
                break;
            }
            AtomicReferenceFieldUpdater updater = ParentHandle.UPDATER;
            EmptyNode emptyNode = CornerSizes2.EMPTY_NODE;
            int swapped;
            // Retries the swap only while the field still holds this node; otherwise swapped is 0
            // and the outer loop reads the state again.
            while (true) {
                if (updater.compareAndSet(handle, state, emptyNode)) {
                    swapped = 1;
                    break;
                }
                if (updater.get(handle) != state) {
                    swapped = 0;
                    break;
                }
            }
            if (swapped != 0) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + SharedUtils.identityHashHex(this) + "[job@"
                + SharedUtils.identityHashHex(getParentHandle()) + "]";
    }

    @Override
    public final SelfReturningNode getExceptionHolder() {
        return null;
    }

    public abstract void invoke(Throwable cause);

    public final ParentHandle getParentHandle() {
        ParentHandle handle = parentHandle;
        if (handle != null) {
            return handle;
        }
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
