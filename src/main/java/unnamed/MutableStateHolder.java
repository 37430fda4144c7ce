/*
 * A snapshot mutable state with two named write methods. Reads register with the current snapshot
 * observer, and writes apply under the given mutation policy.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The snapshot-backed mutable state that mutableStateOf creates: reads are tracked and writes
 * go through the snapshot system under the given mutation policy. set and update are plain
 * writes of the value.
 */
public class MutableStateHolder extends SnapshotMutableStateImpl {
    public MutableStateHolder(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }

    /**
     * set and update both go through setValue, so the policy's equivalence check decides whether
     * observers see a change.
     */
    public final void set(Object value) {
        setValue(value);
    }

    public final void update(Object value) {
        setValue(value);
    }
}
