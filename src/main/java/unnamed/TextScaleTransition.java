/*
 * Animates a change in a TextView's scale between two scenes. Both capture passes store the view's
 * scaleX under "android:textscale:scale"; createAnimator then animates from the start to the end
 * value through a ScaleUpdateListener on the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import androidx.compose.animation.core.TransitionState;

public final class TextScaleTransition extends TransitionBase {
    @Override
    public final void captureStartValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public final void captureEndValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    public final void captureValues(TransitionState transitionValues) {
        View target = transitionValues.view;
        if (target instanceof TextView) {
            TextView view = (TextView) target;
            // Only scaleX is stored; views that are not TextViews store nothing.
            transitionValues.values.put("android:textscale:scale", Float.valueOf(view.getScaleX()));
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionState startValues, TransitionState endValues) {
        // A null result means this view gets no animator, which happens when either side is
        // missing or not a TextView.
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        View view = endValues.view;
        Float valueOf = Float.valueOf(1.0f);
        TextView endView = (TextView) view;
        HashMap map = startValues.values;
        HashMap endProps = endValues.values;
        // A missing value counts as 1.0, so start 0.8 with no end value animates 0.8 to 1.0.
        float fromScale = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
        float toScale = ((Float) (endProps.get("android:textscale:scale") != null ? endProps.get("android:textscale:scale") : valueOf)).floatValue();
        // Equal scales, such as 1.0 and 1.0, need no animation.
        if (fromScale == toScale) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(fromScale, toScale);
        animator.addUpdateListener(new ScaleUpdateListener(this, endView));
        return animator;
    }
}
