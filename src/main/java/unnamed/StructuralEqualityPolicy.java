/*
 * Snapshot mutation policy that treats two values as equivalent whenever CoroutineUtils.areEqual
 * holds. It is shared through the single INSTANCE, and toString gives a fixed name.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StructuralEqualityPolicy implements SnapshotMutationPolicy {

    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    @Override
    public final boolean equivalent(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }

    @Override
    public final String toString() {
        return "StructuralEqualityPolicy";
    }
}
