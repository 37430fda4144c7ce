/*
 * A one-argument callback tying a ChildView to its layout node, choosing its work by kind. Kind 27
 * installs a combined modifier on an Entry. Any other kind moves the view out of the ChildView
 * into a Holder3.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Callbacks between a ChildView and its layout node, by kind: 27 gives the node a new view
 * modifier followed by the interop modifier, 28 (on detach) keeps the view in the holder and
 * takes it off the ChildView.
 */
public final class NodeCallback extends TaggedValue implements EventChannel {
    public final Object first;
    public final Object second;
    public final int kind;

    public NodeCallback(Object first, Object second, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 27:
                ((Entry) this.first).setModifier(((Modifier) obj).then((Modifier) this.second));
                break;
            default: {
                ChildView view = (ChildView) this.first;
                ((Holder3) this.second).value = view.getView();
                view.setView$ui_release(null);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
