/*
 * Snapshot mutation policy that reports any two values as different, so every write counts as a
 * change, even of an identical value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class NeverEqualPolicy implements SnapshotMutationPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();
    @Override
    public final boolean equivalent(Object a, Object b) {
        return false;
    }
    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
