/*
 * Abstract node whose G adds dZy.e(a()) to the size from computeSize, returning Integer.MIN_VALUE
 * when not ready or no size exists; cancelPendingAnimation picks one C_6 to call b() on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScrollableNode extends ord {
    public boolean visible;

    public abstract ScrollableNode getNext();
    public abstract long getDuration();
    public abstract void detach();

    public abstract boolean isReady();

    public abstract myD getRoot();

    // Integer.MIN_VALUE means no value is available.
    @Override
    public final int G(q0 widthMode) {
        if (!this.isReady()) {
            return Integer.MIN_VALUE;
        }

        int size = this.computeSize(widthMode);
        if (size == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }

        return dZy.e(a()) + size;
    }

    public final void cancelPendingAnimation(fFU rootState) {
        fFU caller = rootState.LD();

        // A null LD() counts as a null C_11, so it differs unless rootState.C_11 is null too;
        // differing values act on UP()'s own C_6, equal ones on the C_6 of UP()'s q(), skipped
        // when q() or its C_6 is null.
        if (!Intrinsics.areEqual(caller != null ? caller.C_11 : null, rootState.C_11)) {
            ((cb2) rootState.UP()).C_6.b();
        } else {
           lI left = ((cb2) rootState.UP()).q();

            if (left != null) {
                Cg leftPendingAnimation = ((cb2) left).C_6;

               if (leftPendingAnimation != null) {
                  leftPendingAnimation.b();
               }
            }
        }
    }

    public abstract int computeSize(q0 widthMode);
}
