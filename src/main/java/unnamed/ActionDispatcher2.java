/*
 * Suspend action that hands each incoming value to a ThemedActivity, with kind choosing what
 * happens to it.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ActionDispatcher2 implements SuspendAction {
    
    public final int kind;
    public final ThemedActivity target;
    
    public ActionDispatcher2(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object run(Object value, Continuation2 continuation2) {
        switch (kind) {
            // Kind 0: value must be a non-null Boolean, which is unboxed and passed to
            // onFlagChanged.
            case 0: {
                boolean isReady = (Boolean)value;
                target.onFlagChanged(isReady);
                return Unit.INSTANCE;
            }
            // Any other kind: a non-null SparseIntArray recreates the activity and its contents
            // are ignored; null does nothing.
            default: {
                SparseIntArray sparseIntArray = (SparseIntArray)value;
                if (sparseIntArray != null) {
                    target.recreate();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
