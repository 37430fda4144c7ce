/*
 * A Kotlin function object in Java form: invoke takes a SemanticsPropertyReceiver, sets its Role
 * property to the stored role, and returns Unit as a Kotlin lambda must.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The properties block of a fake semantics node that carries a role (TreeNode.createChild, kind
 * 5): it sets the role on the receiver.
 */
public final class ChannelAdapter implements EventChannel {
    public final Role role;
    public final int kind;

    public ChannelAdapter(Role role, int kind) {
        this.role = role;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(SemanticsProperties.INSTANCE.getRole(), this.role);
        return kotlin.Unit.INSTANCE;
    }
}
