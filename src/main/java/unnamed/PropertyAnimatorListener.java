/*
 * When an animation ends, sets the target view's alpha, X translation or Y translation to a fixed
 * value, with mode choosing which property.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PropertyAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final View target;

    public final float value;

    public PropertyAnimatorListener(final View target, final float value, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.target.setAlpha(value);
                break;

            case 1:
                this.target.setTranslationX(value);
                break;

            // Any mode besides 0 and 1 sets the Y translation, so 2 and 5 both land here.
            default:
                this.target.setTranslationY(value);
                break;
        }
    }
}
