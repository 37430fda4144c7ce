/*
 * Forwards every view-tree scroll change to the AndroidComposeView it was built with, by calling
 * its m method.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView composeView;

    public ScrollChangeListener(AndroidComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final void onScrollChanged() {
        this.composeView.m();
    }
}
