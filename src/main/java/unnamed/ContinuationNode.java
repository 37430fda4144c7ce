/*
 * Links a child node to a ContinuationParent: notifyParent and dispatch forward to the parent's
 * dispatchChild, and clearRefs drops the parent, owner and result references.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContinuationNode {
    public ContinuationParent parent;
    public Function2 delegate;
    public RawSource owner;
    public IntHolder context;
    public IdentityIntMap result;
    public int index;
    public int state;

    public ContinuationNode(ContinuationParent parent) {
        this.parent = parent;
    }

    public final void setFlag(boolean value) {
        if (value) {
            // Only the bit with value 32 is set or cleared; other state bits stay as they are.
            state |= 32;
        } else {
            state &= ~32;
        }
    }

    public final void clearRefs() {
        parent = null;
        result = null;
        owner = null;
    }

    public final void notifyParent() {
        ContinuationParent p = parent;
        if (p != null) {
            p.dispatchChild(this, null);
        }
    }

    public final int dispatch(Object result) {
        ContinuationParent p = parent;
        if (p != null) {
            int r = p.dispatchChild(this, result);
            // A zero reply or a missing parent becomes 1, so dispatch never returns 0.
            return r != 0 ? r : 1;
        }
        return 1;
    }
}
