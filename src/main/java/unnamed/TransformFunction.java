/*
 * A one-argument function whose behavior depends on kind. Kind 0 maps a snapshot state's value
 * through a ValueMapper into a new MutableStateHolder that keeps the original mutation policy. Any
 * other kind tests the input against a SavedStateHolder's predicate.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;

public final class TransformFunction extends TaggedValue implements EventChannel {
    public final int kind;
    public final Object source;

    public TransformFunction(Object source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                State entry = (State)input;
                // Only SnapshotMutableState is accepted, because its policy is read below; any
                // other State throws IllegalArgumentException.
                if(!(entry instanceof SnapshotMutableState)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // A null value stays null without the mapper being called.
                Object object1 = entry.getValue() != null ? ((ValueMapper)this.source).map(entry.getValue()) : null;
                SnapshotMutationPolicy value = ((SnapshotMutableState)entry).getPolicy();
                return new MutableStateHolder(object1, value);
            }
            default: {
                ValuePredicate predicate = ((SavedStateHolder)this.source).predicate;
                // With no predicate set, every input passes.
                return predicate != null ? predicate.test(input) : true;
            }
        }
    }
}
