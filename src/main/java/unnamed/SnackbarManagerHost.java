/*
 * Builds the bar around a content view and drives its life through SnackbarManager, using
 * managerCallback as its key. The manager is told when the bar is shown (onViewShown) and asked to
 * dismiss it. It is also told when the bar is gone (finishAnimation), which then detaches the
 * view. showView either posts an animated entry or shows the bar at once, depending on whether a
 * spoken-feedback accessibility service is enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import java.util.List;

/**
 * The app's transient bottom bar (Material's BaseTransientBottomBar as the first commit's copies
 * use it): the bar view holds the content and is added to the parent when SnackbarManager's turn
 * comes; handler (SnackbarCallback) shows (what 0) and hides (what 1) it on the main thread.
 */
public abstract class SnackbarManagerHost {
    public static final String TAG = "BaseTransientBottomBar";
    /**
     * One handler serves every bar. It is created when the class loads and bound to the main
     * looper, so show and hide messages always run on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarCallback());

    public final Context context;
    public final ViewGroup container;
    public final View contentLayout;
    public final SnackbarContainerView view;
    /** This bar's key in SnackbarManager's records. */
    public final ValueHolder managerCallback = new ValueHolder(this);
    public int duration;
    /**
     * The bottom system-gesture inset in pixels. onViewAdded sets it on API 29 and later;
     * otherwise it stays 0.
     */
    public int gestureInsetBottom;
    /**
     * While true, the bar view runs showView after its next layout and clears the flag.
     */
    public boolean pendingShow;
    public View anchorView;

    protected SnackbarManagerHost(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.container = parent;
        this.contentLayout = content;
        this.view = new SnackbarContainerView(context, this);
        this.view.addView(content);
        // Full width at the bottom of the parent (a CoordinatorLayout or a FrameLayout).
        if (parent instanceof CoordinatorLayout) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the full width of the parent and the
            // height of the content.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
            params.gravity = Gravity.BOTTOM;
            this.view.setLayoutParams(params);
        } else {
            this.view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
    }

    public View getAnchorView() {
        return anchorView;
    }

    /** Hands this bar's dismissal to the manager; event 3 is a dismissal by a later call. */
    public void dismiss(int event) {
        // Dismissal goes through the manager with this bar's key; this method does not touch the
        // view itself.
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    /** After the view is added: the bottom gesture inset (API 29+) is read and applied. */
    public void onViewAdded() {
        // getMandatorySystemGestureInsets exists only from API 29 on, so older devices keep an
        // inset of 0.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowInsets insets = view.getRootWindowInsets();
            // The insets are null while the view is not attached to a window, and then nothing is
            // read or posted.
            if (insets != null) {
                gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
                // The inset is applied later, from the view's message queue, rather than during
                // this call.
                view.post(new SnackbarRunnable(this, 0));
            }
        }
    }

    /** Animates in when no spoken-feedback service is on; otherwise shows at once. */
    public void showView() {
        // The animated path returns here, so in that case onViewShown is not called by this
        // method.
        if (shouldAnimate()) {
            view.post(new SnackbarRunnable(this, 2));
            return;
        }
        // The view is made visible only while it has a parent; the manager is told it is shown
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(0);
        }
        onViewShown();
    }

    public void onViewShown() {
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    /** The bar is gone: the manager moves on and the view leaves its parent. */
    public void finishAnimation() {
        // The manager is told first and the view is detached afterwards; a view without a
        // ViewGroup parent is only reported.
        SnackbarManager.getInstance().onDismissed(managerCallback);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public boolean shouldAnimate() {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService("accessibility");
        // A missing accessibility service counts as no spoken feedback, so the bar animates.
        if (manager == null) {
            return true;
        }
        // 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN.
        List services = manager.getEnabledAccessibilityServiceList(1);
        // The bar animates only when the list is non-null and empty. One enabled spoken-feedback
        // service, or a null list, means it is shown without animation.
        return services != null && services.isEmpty();
    }

    /** How far below its place the bar starts: its height plus its bottom margin. */
    public int getTranslationYBottom() {
        // For example, a 56 px bar with a 16 px bottom margin starts 72 px down. Without margin
        // params only the height counts.
        int translationY = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            translationY += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        }
        return translationY;
    }
}
