/*
 * Drives a view's alpha from a ValueAnimator's float value. Below fadeStart the alpha keeps
 * startAlpha, and above fadeEnd it takes startValue. In between, a 0–1 fraction of the fade range
 * is passed to StringBuilders.interpolate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaInterpolator implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startAlpha;
    public final float startValue;
    public final float fadeStart;
    public final float fadeEnd;

    public AlphaInterpolator(final View view, final float startAlpha, final float startValue, final float fadeStart, final float fadeEnd) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.startValue = startValue;
        this.fadeStart = fadeStart;
        this.fadeEnd = fadeEnd;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float floatValue = (Float)valueAnimator.getAnimatedValue();
        View view = this.view;
        // Below fadeStart the alpha stays at startAlpha
        float alpha = this.startAlpha;
        final float startValue = this.startValue;
        final float fadeStart = this.fadeStart;
        final float fadeEnd = this.fadeEnd;
        int state = AnimationSupport.state;
        // Values exactly at fadeStart or fadeEnd take the middle branch, giving fractions of 0 and
        // 1.
        if (!(floatValue < fadeStart)) {
            if (floatValue > fadeEnd) {
                alpha = startValue;
            }
            else {
                // Position within the fade range: with fadeStart 0.2 and fadeEnd 0.6, a value of
                // 0.4 gives (0.4 - 0.2) / 0.4 = 0.5.
                final float fraction = (floatValue - fadeStart) / (fadeEnd - fadeStart);
                alpha = StringBuilders.interpolate(startValue, alpha, fraction, alpha);
            }
        }
        view.setAlpha(alpha);
    }
}
