/*
 * Builds the enter and exit animators for a visibility transition by asking each
 * VisibilityAnimator for an in or out animator and playing them together in one AnimatorSet. The
 * primary motion is asked first, then an optional secondary motion, then any added motions.
 * Duration and easing not set on the transition are filled from theme attributes of the scene
 * root's context the first time an animator is built, and then kept on the instance.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dev.meldabex.dyntheme.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.constraintlayout.motion.widget.MotionInterpolator;

public abstract class VisibilityTransition extends BaseTransition {
    public final VisibilityAnimator primaryMotion;
    public VisibilityAnimator secondaryMotion;
    public final ArrayList additionalAnimators;

    public final Animator createAnimator(ViewGroup sceneRoot, View view, boolean forward) {
        AnimatorSet set = new AnimatorSet();
        ArrayList animators = new ArrayList();
        addAnimator(animators, this.primaryMotion, sceneRoot, view, forward);
        addAnimator(animators, this.secondaryMotion, sceneRoot, view, forward);

        Iterator iterator = this.additionalAnimators.iterator();

        while (iterator.hasNext()) {
            VisibilityAnimator motion = (VisibilityAnimator) iterator.next();
            addAnimator(animators, motion, sceneRoot, view, forward);
        }

        Context context = sceneRoot.getContext();
        int defaultValue = TransitionDefaults.VALUE;
        if (this.duration == -1L) {
            // A duration of -1 means unset; it stays -1 when the theme has no motionDurationLong1
            // value.
            int duration = CollectionArrays.resolveInt(context, R.attr.motionDurationLong1, -1);
            if (duration != -1) {
                this.duration = duration;
            }
        }

        MotionInterpolator easing = Motion.INTERPOLATOR;
        if (this.easing == null) {
            // Motion.INTERPOLATOR is the fallback when the theme defines no emphasized easing.
            this.easing = CollectionArrays.resolveInterpolator(context, R.attr.motionEasingEmphasizedInterpolator, easing);
        }

        ClampUtils.playTogether(set, animators);
        return set;
    }

    @Override
    public final Animator createExitAnimator(ViewGroup sceneRoot, View view, ViewOptions viewOptions) {
        // Exit passes forward=false, so each motion supplies its out animator; enter below passes
        // true for in animators.
        return this.createAnimator(sceneRoot, view, false);
    }

    @Override
    public final Animator createEnterAnimator(ViewGroup sceneRoot, View view, ViewOptions viewOptions) {
        return this.createAnimator(sceneRoot, view, true);
    }

    /**
     * Skips a null motion, such as an unset secondaryMotion, and any motion that returns no
     * animator, so the list holds only real animators.
     */
    public static void addAnimator(List list, VisibilityAnimator motion,
                                   ViewGroup sceneRoot, View view,
                                   boolean forward) {
        if (motion == null) {
            return;
        }
        Animator animator;
        if (forward) {
            animator = motion.createIn(sceneRoot, view);
        } else {
            animator = motion.createOut(sceneRoot, view);
        }
        if (animator != null) {
            list.add(animator);
        }

    }

    public VisibilityTransition(VisibilityAnimator primaryMotion, VisibilityAnimator secondaryMotion) {
        this.primaryMotion = primaryMotion;
        this.secondaryMotion = secondaryMotion;
        this.additionalAnimators = new ArrayList();
    }
}
