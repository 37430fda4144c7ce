package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Animation listener that sets a view's horizontal and vertical scale to the current animated
 * value.
 */
public final class ViewScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final View view;

    public ViewScaleListener(Object obj, View view) {
        this.target = obj;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animated value must be a Float and the view a TextView, or the casts throw; both
        // axes get the same value, so scaling stays uniform.
        float floatValue = (Float) it.getAnimatedValue();
        ((TextView) this.view).setScaleX(floatValue);
        ((TextView) this.view).setScaleY(floatValue);
    }
}
