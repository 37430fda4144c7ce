/*
 * Listens for center and scale changes on a SubsamplingScaleImageView. For every change it posts a
 * DispatchRunnable4 built from the view, the fragment and selector 6, so the work runs later from
 * the view's message queue rather than inside the callback. The new center, the scale and the
 * origin are not passed on.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;

public final class SubsamplingStateListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final SubsamplingScaleImageView view;
    public final QuantizerFragment fragment;

    public SubsamplingStateListener(SubsamplingScaleImageView view, QuantizerFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onCenterChanged(PointF newCenter, int origin) {
        View view = this.view;
        QuantizerFragment fragment = this.fragment;
        // Posting defers the work. Rapid changes can therefore queue several runnables, each one
        // built anew.
        view.post(new DispatchRunnable4(view, fragment, 6));
    }

    @Override
    public final void onScaleChanged(float newScale, int origin) {
        View view = this.view;
        QuantizerFragment fragment = this.fragment;
        view.post(new DispatchRunnable4(view, fragment, 6));
    }
}
