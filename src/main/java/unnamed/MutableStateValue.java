/*
 * Compose State whose value lives in a mutable state holder built from the initial value. It also
 * carries an animation vector, two long anchors and an attached flag. Reads and writes of the
 * value go straight to the holder.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationVector;

public final class MutableStateValue implements State {

    public final BinaryPair scope;
    public final MutableStateHolder state;
    public AnimationVector parentState;
    public long anchorStart;
    public long anchorEnd;
    public boolean isAttached;

    // Bits of defaultsMask select the defaults for the parent state and both anchors.
    public MutableStateValue(BinaryPair scope, Object initialState, AnimationVector parentState, int defaultsMask) {
        // For example, mask 0x0C (4 + 8) drops the given parentState and sets anchorStart to
        // Long.MIN_VALUE; anchorEnd stays 0 because 0x10 is clear. Without a bit, an anchor is 0,
        // and isAttached is always false.
        this(scope, initialState, (defaultsMask & 4) != 0 ? null : parentState,
                (defaultsMask & 8) != 0 ? Long.MIN_VALUE : 0L, (defaultsMask & 0x10) != 0 ? Long.MIN_VALUE : 0L,
                false);
    }

    public MutableStateValue(BinaryPair scope, Object initialState, AnimationVector parentState, long anchorStart, long anchorEnd, boolean isAttached) {
        this.scope = scope;
        state = (MutableStateHolder) ComposableFunctions.toMutableState(initialState);
        AnimationVector copy = parentState == null ? null : AnimationUtils.copy(parentState);
        // A null parentState falls back to an initial vector derived from the scope and the
        // initial value.
        this.parentState = copy == null ? AnimationUtils.initialVector(scope, initialState) : copy;
        this.anchorStart = anchorStart;
        this.anchorEnd = anchorEnd;
        this.isAttached = isAttached;
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    public final void setValue(Object o) {
        state.setValue(o);
    }
}
