/*
 * Reacts to a drawable change on a ProgressIndicatorView in one of two ways, chosen by mode.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IndeterminateDrawableCallback extends DrawableCallback {
    public final int mode;

    @Override
    public final void onDrawableChanged(Drawable drawable) {
        switch(mode) {
            case 0:
                // Mode 0 leaves indeterminate mode and then re-applies targetProgress and
                // maxProgress through setProgressInternal.
                this.progressBar.setIndeterminate(false);
                ProgressIndicatorView indicator = this.progressBar;
                indicator.setProgressInternal(indicator.targetProgress,
                    indicator.maxProgress);
                break;

            default:
                ProgressIndicatorView hiddenIndicator;
                hiddenIndicator = this.progressBar;
                // Any other mode restores savedVisibility, unless visibilityLocked is set, in
                // which case the visibility is left as it is.
                if (!hiddenIndicator.visibilityLocked) {
                    hiddenIndicator.setVisibility(hiddenIndicator.savedVisibility);
                }
                break;

        }
    }

    public IndeterminateDrawableCallback(ProgressIndicatorView progressBar, int mode) {
        super();
        this.mode = mode;
        this.progressBar = progressBar;
    }

    public final ProgressIndicatorView progressBar;
}
