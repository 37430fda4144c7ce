/*
 * Deferred show or hide step for a progress indicator. Kind 0 makes the view visible, recording
 * the start time when a minimum show time is set. Any other kind starts hiding the current
 * drawable, then sets the view invisible if neither the progress drawable nor the indeterminate
 * drawable is still visible.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressRunnable implements Runnable {
    public final ProgressIndicatorView progressBar;
    public final int kind;

    public ProgressRunnable(ProgressIndicatorView progressBar, int i) {
        this.kind = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ProgressIndicatorView bar = this.progressBar;
        switch (i) {
            case 0:
                // The start time is needed only when a minimum show duration has to be enforced.
                if (bar.mMinShowTime > 0) {
                    bar.mLastShowStartTime = SystemClock.uptimeMillis();
                }
                bar.setVisibility(0);
                return;
            default:
                ((AnimatedVisibilityDrawable) bar.getCurrentDrawable()).setVisibleAnimated(false, false, true);
                // The view stays shown while either drawable still reports itself visible.
                if ((bar.getProgressDrawable() == null || !bar.getProgressDrawable().isVisible()) && (bar.getIndeterminateDrawable() == null || !bar.getIndeterminateDrawable().isVisible())) {
                    bar.setVisibility(4);
                }
                return;
        }
    }
}
