/*
 * Animator listener that mirrors running animators into the SceneRoot host's animators collection.
 * An animator is added when it starts; when it ends it is removed from that collection and from
 * the pending AnimatorRegistry. Both fields are cast on every callback, so they must hold those
 * types.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorSetCleaner extends AnimatorListenerAdapter {
    public final Object host;
    public final Object pending;

    public AnimatorSetCleaner(Object object0, Object object1) {
        super();
        this.host = object0;
        this.pending = object1;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator0) {
        ((AnimatorRegistry)this.pending).remove(animator0);
        ((SceneRoot)this.host).animators.remove(animator0);
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animator0) {
        ((SceneRoot)this.host).animators.add(animator0);
    }
}
