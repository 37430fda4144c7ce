/*
 * Holds one of two kinds of animation: a view Animation or an Animator. Each constructor sets its
 * own field and leaves the other null.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

public final class AnimationHolder {
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public AnimationHolder(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
