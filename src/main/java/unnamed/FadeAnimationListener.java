/*
 * Animator listener that shows a label when the animation starts. When it ends, the listener
 * records the target visibility in the shared FadeState, drops that state's hidden-view reference,
 * hides the outgoing view, and restores the label's offset and opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final FadeState state;
    public final int targetVisibility;
    public final TextView hiddenView;
    public final int visibilityMode;
    public final TextView labelView;

    public FadeAnimationListener(FadeState fadeState, int targetVisibility, TextView hiddenView, int visibilityMode, TextView labelView) {
        this.state = fadeState;
        this.targetVisibility = targetVisibility;
        this.hiddenView = hiddenView;
        this.visibilityMode = visibilityMode;
        this.labelView = labelView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        TextView labelView = this.labelView;
        if (labelView != null) {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FadeState fadeState = this.state;
        fadeState.visibilityMode = targetVisibility;
        fadeState.hiddenView = null;

        TextView hiddenView = this.hiddenView;
        if (hiddenView != null) {
            // INVISIBLE keeps the view's layout space. When this listener was built with mode 1,
            // it also clears the text of the state's label, which may be a different view from
            // labelView.
            hiddenView.setVisibility(View.INVISIBLE);
            if (this.visibilityMode == 1) {
                TextView stateLabel = state.labelView;
                if (stateLabel != null) {
                    stateLabel.setText(null);
                }
            }
        }

        TextView labelView = this.labelView;
        if (labelView != null) {
            // Translation and alpha return to 0 and 1, so the label sits at rest whatever values
            // the animator left, including when the animator is cancelled, since cancellation also
            // calls onAnimationEnd.
            labelView.setTranslationY(0.0F);
            this.labelView.setAlpha(1.0F);
        }
    }
}
