/*
 * Drawable constant state that works in one of two modes chosen by the constructor: mode 0
 * forwards to another ConstantState, and mode 1 carries a GradientBorderDrawable. In mode 0 every
 * newDrawable overload builds a fresh WrapperDrawable around a new drawable produced by the
 * wrapped state. In mode 1 newDrawable returns the stored border drawable itself. Each switch
 * casts delegate according to mode, so mode has to match what the constructor stored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {

    /**
     * Holds a Drawable.ConstantState in mode 0 or a GradientBorderDrawable in mode 1.
     */
    public final Object delegate;

    /**
     * 0 selects the wrapped-state branches; any other value takes the default branches.
     */
    public int mode;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        switch (this.mode) {
            case 0:
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.delegate;
                return constantState.getChangingConfigurations();
            default:
                // A border drawable reports no changing configurations.
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        switch (this.mode) {
            case 0:
                // The wrapper starts empty; its inner drawable is created from the wrapped state
                // and given the wrapper's callback, so invalidation requests from the inner
                // drawable reach the wrapper.
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null, null, null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.delegate;
                ((DrawableWrapper) wrapperDrawable).drawable = constantState.newDrawable();
                ((DrawableWrapper) wrapperDrawable).drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            default:
                // Returns the same GradientBorderDrawable instance on every call rather than a new
                // one, so all callers share its state.
                return (GradientBorderDrawable) this.delegate;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        switch (this.mode) {
            case 0:
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null, null, null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.delegate;
                ((DrawableWrapper) wrapperDrawable).drawable = constantState.newDrawable(resources);
                ((DrawableWrapper) wrapperDrawable).drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            default:
                // The default ConstantState implementation ignores the resources and ends in
                // newDrawable(), which returns the shared border drawable.
                return super.newDrawable(resources);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.mode) {
            case 0:
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null, null, null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.delegate;
                ((DrawableWrapper) wrapperDrawable).drawable = constantState.newDrawable(resources, theme);
                ((DrawableWrapper) wrapperDrawable).drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            default:
                // The default implementation falls through to newDrawable(resources) and so to the
                // shared border drawable.
                return super.newDrawable(resources, theme);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        switch (this.mode) {
            case 0:
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.delegate;
                return constantState.canApplyTheme();
            default:
                // The default ConstantState answer is false.
                return super.canApplyTheme();
        }
    }

    public DrawableStateWrapper(Drawable.ConstantState constantState) {
        this.mode = 0;
        this.delegate = constantState;
    }

    /**
     * The marker argument is ignored; this delegates to the single-argument constructor.
     */
    public DrawableStateWrapper(GradientBorderDrawable bgDrawable, CoroutineUtils defaultConstructorMarker) {
        this(bgDrawable);
        this.mode = 1;
    }

    public DrawableStateWrapper(GradientBorderDrawable bgDrawable) {
        this.mode = 1;
        this.delegate = bgDrawable;
    }
}
