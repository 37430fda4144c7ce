/*
 * A saver function with two modes for saving Compose state. In kind 0 it runs a wrapped list saver
 * and verifies every non-null item. In other kinds it turns a snapshot mutable state into a holder
 * of the saved value plus the state's mutation policy. Both modes run inside the saver scope
 * passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SaverAdapter extends TaggedValue implements Function2 {

    // 0 saves a list through the wrapped saver, other values save a mutable state
    public final int kind;
    /**
     * This is a Function2 list saver for kind 0 and a ValueSaver for other kinds. invoke casts it
     * without checking, so a mismatch fails with ClassCastException.
     */
    public final Object inner;

    public SaverAdapter(Object inner, int kind) {
        super(2);
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object scope, Object it) {
        switch (this.kind) {
            case 0: {
                Holder2 saverScope = (Holder2) scope;
                List list = (List)((Function2)this.inner).invoke(saverScope, it);
                int index = 0;

                for (int size = list.size(); index < size; ++index) {
                    Object item = list.get(index);
                    // Null items are allowed. The first item the scope's delegate cannot save
                    // throws IllegalArgumentException "Failed requirement.".
                    if (item != null && !saverScope.delegate.canBeSaved(item)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                // An empty list is saved as null, so nothing is stored. Otherwise the result is
                // copied into a fresh ArrayList, so later changes to the saver's list do not reach
                // the saved copy.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            default: {
                Holder2 saverScope = (Holder2) scope;
                Modifier state = (Modifier) it;
                // Only SnapshotMutableState states are supported, since their policy must be kept to
                // rebuild the state.
                if (state instanceof SnapshotMutableState) {
                    // Only the state's value goes through the inner saver; the policy is stored as
                    // it is next to the saved form.
                    Object saved = ((ValueSaver)this.inner).save(saverScope, state.getValue());
                    SnapshotMutationPolicy policy = ((SnapshotMutableState)state).getPolicy();
                    return new MutableStateHolder(saved, policy);
                } else {
                    throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()".toString());
                }
            }
        }
    }
}
