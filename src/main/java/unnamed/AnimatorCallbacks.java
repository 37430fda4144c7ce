/*
 * Adapts one animator's callbacks either to a StartEndCallback (kind 0) or to a
 * FloatAnimationHolder (any other kind), using the stored view. Kind 0 forwards start, end and
 * cancel. Other kinds act only on end, where they set progress to 1 and notify
 * ViewAnimationHelper; their start and cancel fall through to the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {

    public final int kind;
    public final Object view;
    public final Object callback;
    public final Object owner;

    /**
     * Arguments arrive as owner, callback, view, kind. The callback must be a StartEndCallback
     * when kind is 0 and a FloatAnimationHolder otherwise, or the casts below throw
     * ClassCastException.
     */
    public AnimatorCallbacks(Object owner, Object callback, Object view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                ((StartEndCallback) callback).onCancel((View) view);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((StartEndCallback) callback).onEnd();
                return;
            default:
                ((FloatAnimationHolder) callback).setProgress(1.0f);
                ViewAnimationHelper.onAnimationFinished((View) view,
                        (FloatAnimationHolder) callback);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                ((StartEndCallback) callback).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
