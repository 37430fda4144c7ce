/*
 * Each node owns its own FocusRequester, and requestFocus asks focus for that requester only.
 * parent is public and is set from outside.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** A node of the focus tree; a node without a parent is the root. */
public final class FocusNode {
    public FocusNode parent;
    public final FocusRequester requester = new FocusRequester();

    public final void requestFocus() {
        this.requester.requestFocus();
    }
}
