/*
 * Turns a label into a semantics block: invoke writes the label as the content description of the
 * receiver it is given.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The properties block of a fake semantics node that carries a content description
 * (TreeNode.createChild, kind 2): it sets the label as the receiver's content description.
 */
public final class LabelProvider implements EventChannel {
    public final String label;
    public final int kind;

    public LabelProvider(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is cast, so anything other than a SemanticsPropertyReceiver throws
        // ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return kotlin.Unit.INSTANCE;
    }
}
