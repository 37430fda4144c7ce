/*
 * Fades two layers of a FadeTarget in step: on every animation frame the same alpha goes to both
 * layers, and then the target is refreshed.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeTarget host;

    public AlphaUpdateListener(FadeTarget target) {
        this.host = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Scales the Float by 255 and truncates toward zero, so 0.5f gives 127 and 1.0f gives 255.
        int floatValue = (int) (((Float) animatedValue).floatValue() * 255.0f);
        FadeTarget target = this.host;
        target.firstLayer.setAlpha(floatValue);
        target.secondLayer.setAlpha(floatValue);
        target.refresh();
    }
}
