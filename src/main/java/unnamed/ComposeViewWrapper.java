/*
 * Holds an AndroidComposeView so it can be passed where a ViewOwner is expected.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewWrapper implements ViewOwner {
    public final AndroidComposeView view;

    public ComposeViewWrapper(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }
}
