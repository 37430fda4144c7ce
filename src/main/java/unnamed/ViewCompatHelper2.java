/*
 * Static helpers for views; most forward one call straight to the matching View method, covering
 * nested scrolling, elevation and Z, background tint, transition names, flings and accessibility
 * importance. The window-insets helpers do more: one installs or restores an insets listener kept
 * under a view tag, one runs that tagged listener, one splits insets into the part a view consumes
 * and the part it passes on, and one rebuilds root insets by reading the root view's attach info
 * reflectively.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import dev.meldabex.dyntheme.R;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class ViewCompatHelper2 {
    /**
     * Each wrapper passes its arguments through unchanged and returns the View's own result.
     */
    public static boolean startNestedScrollCompat(View view, int i) {
        return view.startNestedScroll(i);
    }

    public static void stopNestedScrollCompat(View view) {
        view.stopNestedScroll();
    }

    public static boolean hasNestedScrollingParentCompat(View view) {
        return view.hasNestedScrollingParent();
    }

    /**
     * Arguments run consumed x, consumed y, unconsumed x, unconsumed y, then the offset array.
     */
    public static boolean dispatchNestedScrollCompat(View view, int i, int i2, int i3, int i4, int[] iArr) {
        return view.dispatchNestedScroll(i, i2, i3, i4, iArr);
    }

    /**
     * The first int array receives the distances the parent consumed, the second the view's offset
     * in its window.
     */
    public static boolean dispatchNestedPreScrollCompat(View view, int i, int i2, int[] iArr, int[] iArr2) {
        return view.dispatchNestedPreScroll(i, i2, iArr, iArr2);
    }

    public static void setNestedScrollingEnabledCompat(View view, boolean z) {
        view.setNestedScrollingEnabled(z);
    }

    public static boolean isNestedScrollingEnabledCompat(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static float getElevationCompat(View view) {
        return view.getElevation();
    }

    public static void setElevationCompat(View view, float f) {
        view.setElevation(f);
    }

    public static float getTranslationZCompat(View view) {
        return view.getTranslationZ();
    }

    public static void setTranslationZCompat(View view, float f) {
        view.setTranslationZ(f);
    }

    public static float getZCompat(View view) {
        return view.getZ();
    }

    public static void setZCompat(View view, float f) {
        view.setZ(f);
    }

    public static void setBackgroundTintListCompat(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static ColorStateList getBackgroundTintListCompat(View view) {
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintModeCompat(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static PorterDuff.Mode getBackgroundTintModeCompat(View view) {
        return view.getBackgroundTintMode();
    }

    public static String getTransitionNameCompat(View view) {
        return view.getTransitionName();
    }

    public static void setTransitionNameCompat(View view, String str) {
        view.setTransitionName(str);
    }

    public static boolean dispatchNestedPreFlingCompat(View view, float f, float f2) {
        return view.dispatchNestedPreFling(f, f2);
    }

    public static boolean dispatchNestedFlingCompat(View view, float f, float f2, boolean z) {
        return view.dispatchNestedFling(f, f2, z);
    }

    public static boolean isImportantForAccessibilityCompat(View view) {
        return view.isImportantForAccessibility();
    }

    public static void setWindowInsetsCallback(View view, WindowInsetsListener windowInsetsListener) {
        if (windowInsetsListener == null) {
            // Fall back to the listener stored in the view's tag (may be null)
            View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
            view.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
            return;
        }
        // A non-null listener is adapted with a method reference and installed through ViewCompat.
        ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsListener::onApplyWindowInsets);
    }

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // Does nothing when no listener was stored under the tag.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        // When the compat insets wrap platform insets, rect receives the part this view consumes
        // and the remainder is returned as compat insets; otherwise rect is emptied and the input
        // is returned unchanged.
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        if (insets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(insets, rect), view);
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        // Returns null when the reflective fields are unavailable, the view is not attached, the
        // AttachInfo or either inset rectangle is missing, or the field read is refused.
        if (AttachInfoFields.available && view.isAttachedToWindow()) {
            // The insets are read from the root view, not from the given view.
            View rootView = view.getRootView();
            try {
                // Read the insets reflectively from the root view's AttachInfo
                Object obj = AttachInfoFields.attachInfo.get(rootView);
                if (obj != null) {
                    Rect rect = (Rect) AttachInfoFields.stableInsets.get(obj);
                    Rect rect2 = (Rect) AttachInfoFields.visibleInsets.get(obj);
                    if (rect != null && rect2 != null) {
                        Insets stable = Insets.of(rect);
                        Insets visible = Insets.of(rect2);
                        // The stable rectangle sets the stable insets, and the visible rectangle
                        // sets the system window insets.
                        WindowInsetsCompat.Builder keysetBuilder = new WindowInsetsCompat.Builder();
                        keysetBuilder.setStableInsets(stable);
                        keysetBuilder.setSystemWindowInsets(visible);
                        WindowInsetsCompat insets = keysetBuilder.build();
                        // WindowInsetsCompat keeps setRootWindowInsets and copyRootViewBounds to its package:
                        // insets.setRootWindowInsets(insets);
                        // insets.copyRootViewBounds(view.getRootView());
                        return insets;
                    }
                    return null;
                }
                return null;
            } catch (IllegalAccessException e) {
                // Access failures are logged with their message and treated as no insets.
                Log.w("WindowInsetsCompat", StringBuilders.of("Failed to get insets from AttachInfo. ").append(e.getMessage()).toString(), e);
                return null;
            }
        }
        return null;
    }
}
