/*
 * Drives an action bar placed in a window's decor. init finds the overlay layout, toolbar, context
 * bar and container in the decor and applies theme attributes. animateToVisibility slides the
 * container, and optionally the content view, in or out. setActionModeShowing cross-fades the
 * toolbar and the context bar. The remaining setters adjust tabs, title, home-as-up and the themed
 * context. Visibility depends on the shared flags hiddenByUser, showingForActionMode and shown,
 * plus currentAnimation. Each constructor runs init first, because the other methods dereference
 * the views it stores.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;

/* Action bar bound to the decor layout of a window */
public final class WindowDecorHelper extends ColorComposerKt implements ActionBarVisibilityCallback {
    /**
     * Used for hide transitions, so the bar speeds up as it leaves.
     */
    public static final AccelerateInterpolator ACCELERATE;
    /**
     * Used for show transitions, so the bar slows as it settles.
     */
    public static final DecelerateInterpolator DECELERATE;
    /**
     * Null when the decor has no decor content parent view.
     */
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer actionBarContainer;
    /**
     * Set only by the Activity constructor when not in overlay mode; while null, only the bar
     * itself is translated.
     */
    public View contentView;
    public Context context;
    /**
     * Lazily built cache filled by getThemedContext.
     */
    public Context wrappedContext;
    public ActionBarContextView contextView;
    /**
     * Every use casts this to ToolbarWrapper.
     */
    public Tagged decorToolbar;
    public ViewPropertyHolder themedContext;
    /**
     * Once true, setHomeButtonEnabled leaves the display options alone.
     */
    public boolean homeAsUpSet;
    public boolean embedTabs;
    /**
     * Each listener is notified when setHideOnContentScroll changes the flag.
     */
    public ArrayList onOffsetListeners;
    public boolean hideOnContentScroll;
    /**
     * Show and hide animations run only while this is 0; otherwise the end state is applied at
     * once.
     */
    public int hideOffset;
    public boolean hideOnScroll;
    public boolean hiddenByUser;
    /**
     * Keeps the bar shown even when hiddenByUser is true.
     */
    public boolean showingForActionMode;
    public boolean showContent;
    /**
     * Current visibility target; it starts true, and transitions run only when the target changes.
     */
    public boolean shown;
    public boolean animationEnabled;
    /**
     * Kept so the next transition can cancel a sequence that is still running.
     */
    public AnimationSequence currentAnimation;
    public ActionModeCallback listener;
    public ViewPropertyHolder animator;
    /**
     * Its onAnimationEnd also runs directly when a hide skips animation.
     */
    public final AnimatorListener hideAnimatorListener;
    /**
     * Its onAnimationEnd also runs directly when a show skips animation.
     */
    public final AnimatorListener showAnimatorListener;
    /**
     * Passed to each container animator as its update listener.
     */
    public final KeysetBuilder updateListener;

    public WindowDecorHelper(Activity activity, boolean overlayMode) {
        new ArrayList();
        this.onOffsetListeners = new ArrayList();
        this.hideOffset = 0;
        this.showContent = true;
        this.shown = true;
        this.hideAnimatorListener = new AnimatorListener(this, 0);
        this.showAnimatorListener = new AnimatorListener(this, 1);
        this.updateListener = new KeysetBuilder(this, 0);
        View mDecorView = activity.getWindow().getDecorView();
        // init runs after the listener fields are set, and it throws IllegalStateException when
        // the decor lacks the required views.
        this.init(mDecorView);
        if (!overlayMode) {
            // Only in non-overlay mode is the platform content view kept, so that it slides
            // together with the bar.
            this.contentView = mDecorView.findViewById(android.R.id.content);
        }

    }

    /**
     * contentView stays null here, so only the bar container moves.
     */
    public WindowDecorHelper(Dialog dialog) {
        new ArrayList();
        this.onOffsetListeners = new ArrayList();
        this.hideOffset = 0;
        this.showContent = true;
        this.shown = true;
        this.hideAnimatorListener = new AnimatorListener(this, 0);
        this.showAnimatorListener = new AnimatorListener(this, 1);
        this.updateListener = new KeysetBuilder(this, 0);
        this.init(dialog.getWindow().getDecorView());
    }

    /**
     * isVisible forces an animation even when animationEnabled is false, and it extends the travel
     * by the container's Y position in the window. For a container 56 high at window y 24, the
     * offset becomes -56 - 24 = -80, fully above the window top.
     */
    public final void animateToVisibility(boolean isVisible) {
        boolean shown = !this.hiddenByUser;
        // The bar should show when the user has not hidden it or when an action mode needs it;
        // otherwise it should hide.
        if (shown || this.showingForActionMode) {
            if (!this.shown) {
                this.shown = true;
                AnimationSequence mCurrentAnim = this.currentAnimation;
                if (mCurrentAnim != null) {
                    // A running hide is cancelled so it cannot fight the show.
                    mCurrentAnim.cancel();
                }

                // The container is made visible (0) before any translation, so the slide is seen.
                this.actionBarContainer.setVisibility(0);
                if (this.hideOffset == 0 && (this.animationEnabled || isVisible)) {
                    ActionBarContainer container = this.actionBarContainer;
                    // Translation is reset first so that getLocationInWindow reports the resting
                    // position, not an earlier offset.
                    container.setTranslationY(0.0F);
                    float startingY = (float) (-container.getHeight());
                    if (isVisible) {
                        int[] location = new int[]{0, 0};
                        container.getLocationInWindow(location);
                        startingY -= (float) location[1];
                    }

                    // The bar starts at the offset and animates to 0.
                    this.actionBarContainer.setTranslationY(startingY);
                    AnimationSequence set = new AnimationSequence();
                    ViewPropertyAnimator2 animation = ViewCompatCache.animate(this.actionBarContainer);
                    animation.setTarget(0.0F);
                    animation.setUpdateListener(this.updateListener);
                    set.add(animation);
                    if (this.showContent) {
                        View content = this.contentView;
                        if (content != null) {
                            // The content starts at the same offset and moves to 0 in step with
                            // the bar.
                            content.setTranslationY(startingY);
                            ViewPropertyAnimator2 contentAnimation = ViewCompatCache.animate(this.contentView);
                            contentAnimation.setTarget(0.0F);
                            set.add(contentAnimation);
                        }
                    }

                    DecelerateInterpolator interpolator = DECELERATE;
                    // Each property is assigned only while the sequence has not started.
                    if (!set.started) {
                        set.interpolator = interpolator;
                    }

                    if (!set.started) {
                        // Delay of 250 before the slide begins.
                        set.startDelay = (long) 250;
                    }

                    AnimatorListener mFadeInListener = this.showAnimatorListener;
                    if (!set.started) {
                        set.listener = mFadeInListener;
                    }

                    // Stored before start so that a later call can cancel it.
                    this.currentAnimation = set;
                    set.start2();
                } else {
                    // No animation: alpha, bar and content jump straight to their final values.
                    this.actionBarContainer.setAlpha(1.0F);
                    this.actionBarContainer.setTranslationY(0.0F);
                    if (this.showContent) {
                        View mContentView = this.contentView;
                        if (mContentView != null) {
                            mContentView.setTranslationY(0.0F);
                        }
                    }

                    // Calling the end handler by hand keeps end-of-show work the same as after an
                    // animation.
                    this.showAnimatorListener.onAnimationEnd();
                }

                ActionBarOverlayLayout mOverlayLayout = this.overlayLayout;
                if (mOverlayLayout != null) {
                    // After showing, insets are requested again so the overlay layout can account
                    // for the bar.
                    ViewCompatHelper.requestApplyInsets(mOverlayLayout);
                }
            }
        } else if (this.shown) {
            // Hide path, taken only when the bar is currently shown.
            this.shown = false;
            AnimationSequence mCurrentAnim = this.currentAnimation;
            if (mCurrentAnim != null) {
                mCurrentAnim.cancel();
            }

            if (this.hideOffset == 0 && (this.animationEnabled || isVisible)) {
                this.actionBarContainer.setAlpha(1.0F);
                // The container is marked as transitioning while it slides out.
                this.actionBarContainer.setTransitioning(true);
                AnimationSequence set = new AnimationSequence();
                // Same offset rule as the show path; the bar and the content both end at endingY
                // instead of starting there.
                float endingY = (float) (-this.actionBarContainer.getHeight());
                if (isVisible) {
                    int[] location = new int[]{0, 0};
                    this.actionBarContainer.getLocationInWindow(location);
                    endingY -= (float) location[1];
                }

                ViewPropertyAnimator2 anim = ViewCompatCache.animate(this.actionBarContainer);
                anim.setTarget(endingY);
                anim.setUpdateListener(this.updateListener);
                set.add(anim);
                if (this.showContent) {
                    View content = this.contentView;
                    if (content != null) {
                        anim = ViewCompatCache.animate(content);
                        anim.setTarget(endingY);
                        set.add(anim);
                    }
                }

                AccelerateInterpolator interpolator = ACCELERATE;
                if (!set.started) {
                    set.interpolator = interpolator;
                }

                if (!set.started) {
                    set.startDelay = (long) 250;
                }

                AnimatorListener mHideListener = this.hideAnimatorListener;
                if (!set.started) {
                    set.listener = mHideListener;
                }

                this.currentAnimation = set;
                set.start2();
            } else {
                // No animation: the end handler runs directly to finish the hide.
                this.hideAnimatorListener.onAnimationEnd();
            }
        }

    }

    /**
     * The flag changes only when the requested state differs, and the overlay layout is told about
     * the change. Visibility is then re-evaluated without forcing animation. Afterwards the
     * toolbar and the context bar swap places, even if the flag did not change.
     */
    public final void setActionModeShowing(boolean enabled) {
        AnimationSequence set;
        if (enabled) {
            if (!this.showingForActionMode) {
                this.showingForActionMode = true;
                ActionBarOverlayLayout layout = this.overlayLayout;
                if (layout != null) {
                    layout.setShowingForActionMode(true);
                }

                this.animateToVisibility(false);
            }
        } else if (this.showingForActionMode) {
            this.showingForActionMode = false;
            ActionBarOverlayLayout layout = this.overlayLayout;
            if (layout != null) {
                layout.setShowingForActionMode(false);
            }

            this.animateToVisibility(false);
        }

        ActionBarContainer container = this.actionBarContainer;
        // A cross-fade runs only on a laid-out container; otherwise the visibilities are set
        // directly below.
        if (ViewUtils2.isLaidOut(container)) {
            ViewPropertyAnimator2 fadeOut;
            ViewPropertyAnimator2 fadeIn;
            if (enabled) {
                // Entering action mode: the toolbar goes invisible (4) over 100, and the context
                // bar goes visible (0) over 200.
                fadeOut = ((ToolbarWrapper) this.decorToolbar).animateVisibility(4, 100L);
                fadeIn = this.contextView.setupAnimatorToVisibility(0, 200L);
            } else {
                fadeIn = ((ToolbarWrapper) this.decorToolbar).animateVisibility(0, 200L);
                // Leaving action mode: the toolbar returns to visible over 200, and the context
                // bar goes gone (8) over 100.
                fadeOut = this.contextView.setupAnimatorToVisibility(8, 100L);
            }

            set = new AnimationSequence();
            set.animators.add(fadeOut);
            View fadeOutView = (View) fadeOut.viewRef.get();
            // The fade-out view's ViewPropertyAnimator duration becomes the fade-in delay, so the
            // two run one after the other. A view already released through the weak reference
            // counts as 0.
            long duration = fadeOutView != null ? fadeOutView.animate().getDuration() : 0L;
            View fadeInView = (View) fadeIn.viewRef.get();
            if (fadeInView != null) {
                fadeInView.animate().setStartDelay(duration);
            }

            set.animators.add(fadeIn);
            set.start2();
        } else if (enabled) {
            ((ToolbarWrapper) this.decorToolbar).toolbar.setVisibility(4);
            this.contextView.setVisibility(0);
        } else {
            ((ToolbarWrapper) this.decorToolbar).toolbar.setVisibility(0);
            this.contextView.setVisibility(8);
        }

    }

    /**
     * Binds to the decor views by id. The action bar view must be a Tagged view or a Toolbar,
     * whose wrapper is used instead. Without the toolbar, context bar and container, it throws
     * IllegalStateException.
     */
    public final void init(View decor) {
        ActionBarOverlayLayout layout = (ActionBarOverlayLayout) decor.findViewById(dev.meldabex.dyntheme.R.id.decor_content_parent);
        this.overlayLayout = layout;
        if (layout != null) {
            // The overlay layout reports visibility events back to this object.
            layout.setActionBarVisibilityCallback(this);
        }

        View actionBarView = decor.findViewById(dev.meldabex.dyntheme.R.id.action_bar);
        Tagged toolbar;
        if (actionBarView instanceof Tagged) {
            toolbar = (Tagged) actionBarView;
        } else if (actionBarView instanceof Toolbar) {
            toolbar = ((Toolbar) actionBarView).getWrapper();
        } else {
            // The message names the unsupported view's class, or "null" when no action bar view
            // exists.
            throw new IllegalStateException("Can't make a decor toolbar out of "
                    + (actionBarView != null ? actionBarView.getClass().getSimpleName() : "null"));
        }

        this.decorToolbar = toolbar;
        this.contextView = (ActionBarContextView) decor.findViewById(dev.meldabex.dyntheme.R.id.action_context_bar);
        ActionBarContainer container = this.actionBarContainer = (ActionBarContainer) decor.findViewById(dev.meldabex.dyntheme.R.id.action_bar_container);
        Tagged decorToolbar = this.decorToolbar;
        if (decorToolbar != null && this.contextView != null && container != null) {
            this.context = ((ToolbarWrapper) decorToolbar).getContext();
            // Bit 4 already set in the toolbar's display options counts as home-as-up set, which
            // blocks setHomeButtonEnabled.
            if ((((ToolbarWrapper) this.decorToolbar).displayOptions & 4) != 0) {
                this.homeAsUpSet = true;
            }

            TaggedWrapper wrapper = TaggedWrapper.forContext(this.context);
            int targetSdkVersion = ((Context) wrapper.delegate).getApplicationInfo().targetSdkVersion;
            Objects.requireNonNull(this.decorToolbar);
            // Whether tabs are embedded comes from a boolean resource.
            setEmbeddedTabs(((Context) wrapper.delegate).getResources().getBoolean(dev.meldabex.dyntheme.R.bool.abc_action_bar_embed_tabs));
            TypedArray array = this.context.obtainStyledAttributes(null, AttrsHolder.__CallbackHandler, dev.meldabex.dyntheme.R.attr.actionBarStyle, 0);

            // Attribute index 14 enables hide on content scroll, which is allowed only when the
            // overlay layout is in overlay mode.
            if (array.getBoolean(14, false)) {
                ActionBarOverlayLayout overlay = this.overlayLayout;
                if (!overlay.mOverlayMode) {
                    throw new IllegalStateException("Action bar must be in overlay mode (Window.FEATURE_OVERLAY_ACTION_BAR) to enable hide on content scroll");
                }

                this.hideOnScroll = true;
                overlay.setHideOnContentScrollEnabled(true);
            }

            // Attribute index 12 is read as a pixel size and is applied as elevation only when it
            // is nonzero.
            int elevation = array.getDimensionPixelSize(12, 0);
            if (elevation != 0) {
                ViewCompatHelper2.setElevationCompat(this.actionBarContainer, elevation);
            }

            // The TypedArray is recycled once both attributes have been read.
            array.recycle();
        } else {
            throw new IllegalStateException(WindowDecorHelper.class.getSimpleName() + " can only be used with a compatible window decor layout");
        }
    }

    /**
     * Both branches clear the tab container. Afterwards the toolbar is made non-collapsible, and
     * the overlay is told there are no non-embedded tabs.
     */
    public final void setEmbeddedTabs(boolean embedded) {
        this.embedTabs = embedded;
        if (!embedded) {
            Objects.requireNonNull((ToolbarWrapper) this.decorToolbar);
            this.actionBarContainer.setTabContainer(null);
        } else {
            this.actionBarContainer.setTabContainer(null);
            Objects.requireNonNull((ToolbarWrapper) this.decorToolbar);
        }

        Objects.requireNonNull(this.decorToolbar);
        ((ToolbarWrapper) this.decorToolbar).toolbar.setCollapsible(false);
        this.overlayLayout.setHasNonEmbeddedTabs(false);
    }

    public final void setHideOnContentScroll(boolean hideOnContentScroll) {
        // Listeners hear about the flag only when it actually changes.
        if (hideOnContentScroll != this.hideOnContentScroll) {
            this.hideOnContentScroll = hideOnContentScroll;
            int size = this.onOffsetListeners.size();

            // The size is read once, before the loop.
            for (int index = 0; index < size; ++index) {
                ((OnOffsetListener) this.onOffsetListeners.get(index)).onOffsetChanged();
            }
        }

    }

    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper wrapper = (ToolbarWrapper) this.decorToolbar;
        // A title the wrapper marks as already set is kept, and the window title is ignored.
        if (!wrapper.titleSet) {
            wrapper.setTitle(title);
        }
    }

    public final void setHomeButtonEnabled(boolean enable) {
        // Only the first call while homeAsUpSet is false has an effect, and that call sets the
        // flag.
        if (!this.homeAsUpSet) {
            int homeAsUpBits = enable ? 4 : 0;
            ToolbarWrapper wrapper = (ToolbarWrapper) this.decorToolbar;
            int displayOptions = wrapper.displayOptions;
            this.homeAsUpSet = true;
            // Only bit 4 is replaced. With displayOptions 14, enable gives 4 | 10 = 14 and disable
            // gives 0 | 10 = 10.
            wrapper.setDisplayOptions(homeAsUpBits & 4 | displayOptions & ~4);
        }

    }

    public final Context getThemedContext() {
        // Resolved once; later calls return the same cached context.
        if (this.wrappedContext == null) {
            TypedValue outValue = new TypedValue();
            this.context.getTheme().resolveAttribute(dev.meldabex.dyntheme.R.attr.actionBarWidgetTheme, outValue, true);
            int targetThemeRes = outValue.resourceId;
            // A resourceId of 0 means the theme defines no widget theme, so the plain context is
            // reused.
            if (targetThemeRes != 0) {
                this.wrappedContext = new ContextThemeWrapper(this.context, targetThemeRes);
            } else {
                this.wrappedContext = this.context;
            }
        }

        return this.wrappedContext;
    }

    static {
        ACCELERATE = new AccelerateInterpolator();
        DECELERATE = new DecelerateInterpolator();
    }
}
