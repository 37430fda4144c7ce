/*
 * Base drawable whose visibility changes are driven by two lazily built float animators on the
 * growFraction property. One runs 0 to 1 when showing and the other 1 to 0 when hiding, both over
 * 500 ms with Motion.INTERPOLATOR. setVisible, start, stop and hideAnimated all go through
 * animateVisibility. That method animates only when the caller asks for it and the system animator
 * scale read through animatorScale is above zero. Subclasses read getCurrentFraction while
 * drawing, and the shown and hidden fields of the shared VisibilityState decide whether that
 * fraction is animated or fixed at 1.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class AnimatedVisibilityDrawable extends Drawable implements Animatable {
    public final Paint paint;
    public final Context context;
    /**
     * Its shown and hidden fields are read as flags, where nonzero means set, by
     * getCurrentFraction and by animateVisibility when deciding whether a show or hide needs any
     * animation.
     */
    public final VisibilityState visibilityState;
    public AnimatorScale animatorScale;
    public int alpha;
    public float growFraction;
    public ArrayList<DrawableCallback> listeners;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * Raised only while animateVisibility forces an animator to its end; see the save and restore
     * around those end() calls.
     */
    public boolean isEnding;

    public static final ViewProperty GROW_FRACTION =
            new ViewProperty(Float.class, "growFraction", 14);

    /**
     * Returns 1 when neither the shown nor the hidden flag is set, so the drawable draws at full
     * size; otherwise it returns the animated growFraction.
     */
    public final float getCurrentFraction() {
        boolean shown = this.visibilityState.shown != 0;
        if (!shown && !(this.visibilityState.hidden != 0)) {
            return 1.0F;
        } else {
            return growFraction;
        }
    }

    public final boolean isShowAnimating() {
        return this.showAnimator != null && this.showAnimator.isRunning();
    }

    public final boolean isHideAnimating() {
        return this.hideAnimator != null && this.hideAnimator.isRunning();
    }

    /**
     * A scale of 0, as when animations are turned off in system settings, turns an animated
     * request into an immediate one; e.g. animate=true with scale 0.0 passes animate=false.
     */
    public final boolean setVisibleAnimated(boolean visible, boolean restart, boolean animate) {
        float animationsScale =
                animatorScale.getScale(this.context.getContentResolver());
        return this.animateVisibility(visible, restart, animate && (double) animationsScale > (double) 0.0F);
    }

    /**
     * Drops the list when it becomes empty, so listeners is null whenever no listener is
     * registered; returns false if the listener was never added.
     */
    public final boolean removeListener(DrawableCallback listener) {
        if (this.listeners != null && this.listeners.contains(listener)) {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                this.listeners = null;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The contains check keeps each listener at most once, so adding it twice needs only one
     * removeListener.
     */
    public final void addListener(DrawableCallback listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }

        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
        this.invalidateSelf();
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT.
     */
    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.isShowAnimating() || this.isHideAnimating();
    }

    /**
     * Passes animate=false, so the drawable hides at once and a running hide animator jumps to its
     * end.
     */
    public final boolean hideAnimated() {
        return this.setVisibleAnimated(false, false, false);
    }

    // Hides through Drawable.setVisible directly, bypassing the animated override.
    public static boolean hideWithoutAnimation(AnimatedVisibilityDrawable drawable) {
        return drawable.superSetVisible(false, false);
    }

    /**
     * Returns whether visibility changed as reported by Drawable.setVisible, except that a hide
     * which starts an animation returns true without calling it. Animators are created on the
     * first call, with the show one tagged 0 and the hide one tagged 1 in its
     * VisibilityAnimatorListener.
     */
    public boolean animateVisibility(boolean visible, boolean restart, boolean animate) {
        if (this.showAnimator == null) {
            this.showAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, 0.0F, 1.0F);
            this.showAnimator.setDuration(500L);
            this.showAnimator.setInterpolator(Motion.INTERPOLATOR);
            ValueAnimator newShowAnimator = this.showAnimator;
            if (newShowAnimator != null && newShowAnimator.isRunning()) {
                throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
            }

            this.showAnimator = newShowAnimator;
            newShowAnimator.addListener(new VisibilityAnimatorListener(this, 0));
        }

        if (this.hideAnimator == null) {
            this.hideAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, 1.0F, 0.0F);
            this.hideAnimator.setDuration(500L);
            this.hideAnimator.setInterpolator(Motion.INTERPOLATOR);
            ValueAnimator newHideAnimator = this.hideAnimator;
            if (newHideAnimator != null && newHideAnimator.isRunning()) {
                throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
            }

            this.hideAnimator = newHideAnimator;
            newHideAnimator.addListener(new VisibilityAnimatorListener(this, 1));
        }

        // Hiding an already hidden drawable does nothing and returns false.
        if (!this.isVisible() && !visible) {
            return false;
        }

        ValueAnimator animatorToUse;
        if (visible) {
            animatorToUse = this.showAnimator;
        } else {
            animatorToUse = this.hideAnimator;
        }

        // Without animation the chosen animator is ended, so growFraction lands on its final value
        // before visibility is set.
        if (!animate) {
            if (animatorToUse.isRunning()) {
                animatorToUse.end();
            } else {
                ValueAnimator[] animators = new ValueAnimator[]{animatorToUse};
                boolean wasEnding = this.isEnding;

                // isEnding is set while end() runs, so callbacks fired synchronously by end() can
                // see it; the previous value is restored so nested calls keep their own state.
                this.isEnding = true;
                for (int index = 0; index < animators.length; ++index) {
                    animators[index].end();
                }
                this.isEnding = wasEnding;
            }

            return super.setVisible(visible, false);
        }

        // A request matching an animation already in progress is ignored rather than restarted.
        if (animate && animatorToUse.isRunning()) {
            return false;
        }

        // Showing makes the drawable visible before the grow animation starts so its frames are
        // drawn; hiding leaves it visible here and reports true.
        boolean changed = !visible || super.setVisible(visible, false);

        // If the relevant flag is clear, for example shown is 0 when showing, there is nothing to
        // animate, so the animator is just ended.
        boolean needsAction = visible ? this.visibilityState.shown != 0 : this.visibilityState.hidden != 0;
        if (!needsAction) {
            ValueAnimator[] animators = new ValueAnimator[]{animatorToUse};
            boolean wasEnding = this.isEnding;

            this.isEnding = true;
            for (int index = 0; index < animators.length; ++index) {
                animators[index].end();
            }
            this.isEnding = wasEnding;
            return changed;
        }

        // A paused animator continues from where it stopped unless restart is requested; otherwise
        // it starts over from its first value.
        if (!restart && animatorToUse.isPaused()) {
            animatorToUse.resume();
        } else {
            animatorToUse.start();
        }

        return changed;
    }

    /**
     * Shows immediately, and stop below hides immediately, both with restart set.
     */
    @Override
    public final void start() {
        this.animateVisibility(true, true, false);
    }

    @Override
    public final void stop() {
        this.animateVisibility(false, true, false);
    }

    /**
     * Routes the platform visibility call through the animated path; hideWithoutAnimation reaches
     * the platform method through superSetVisible instead.
     */
    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        return this.setVisibleAnimated(visible, restart, true);
    }

    private boolean superSetVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart);
    }

    /**
     * Starts fully opaque via setAlpha(255), which also invalidates.
     */
    public AnimatedVisibilityDrawable(Context context, VisibilityState visibilityState) {
        this.paint = new Paint();
        this.context = context;
        this.visibilityState = visibilityState;

        this.animatorScale = new AnimatorScale();
        this.setAlpha(255);
    }
}
