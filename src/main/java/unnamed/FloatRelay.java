/*
 * The holder is given Compose's structural equality policy, under which a value equal by equals to
 * the current one counts as no change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds a float in a Compose state (ONE), which SuspendDispatch kind 1 sets to each value of a flow
 * of floats; it starts at 0.
 */
public class FloatRelay {
    public final MutableStateHolder ONE = new MutableStateHolder(0.0F, SnapshotStateKt.structuralEqualityPolicy());
}
