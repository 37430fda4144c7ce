/*
 * Click handler for a bar's action button; it forwards the click and then closes the bar through
 * its host.
 */
package unnamed;

import android.view.View;

/** A bar's action button: runs the caller's listener, then dismisses the bar (event 1, action). */
public final class ActionClickListener implements View.OnClickListener {
    public final SnackbarManagerHost host;
    public final View.OnClickListener listener;

    public ActionClickListener(SnackbarManagerHost host, View.OnClickListener listener, int kind) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The caller's listener runs first, so it still sees the bar shown. If it throws, the
        // dismiss is skipped.
        listener.onClick(view);
        host.dismiss(1);
    }
}
