package unnamed;

import android.view.View;

import java.util.Collection;

/**
 * Static pass-throughs to View methods; none of them checks the API level, so callers must only
 * use them where the framework method exists.
 */
public abstract class ViewHelper {
    /** Compat wrapper for [View.setTooltipText]. */
    public static void setTooltipText(View view, CharSequence text) {
        // A null text clears the tooltip, as in the framework method.
        view.setTooltipText(text);
    }

    /** Compat wrapper for [View.setAutofillHints]. */
    public static void setAutofillHints(View view, String... autofillHints) {
        // Varargs are passed on as the array, so calling with no hints passes an empty array.
        view.setAutofillHints(autofillHints);
    }

    /** Compat wrapper for [View.setImportantForAutofill]. */
    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    /** Compat wrapper for [View.getImportantForAutofill]. */
    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    /** Compat wrapper for [View.isImportantForAutofill]. */
    public static boolean isImportantForAutofill(View view) {
        return view.isImportantForAutofill();
    }

    /** Compat wrapper for [View.getNextClusterForwardId]. */
    public static int getNextClusterForwardId(View view) {
        return view.getNextClusterForwardId();
    }

    /** Compat wrapper for [View.setNextClusterForwardId]. */
    public static void setNextClusterForwardId(View view, int viewId) {
        view.setNextClusterForwardId(viewId);
    }

    /** Compat wrapper for [View.hasExplicitFocusable]. */
    public static boolean hasExplicitFocus(View view) {
        // The name says focus, but this reports whether the view or a descendant is explicitly
        // focusable.
        return view.hasExplicitFocusable();
    }

    /** Compat wrapper for [View.addKeyboardNavigationClusters]. */
    public static void addNavigationClusters(View view, Collection<View> views, int direction) {
        // Appends the clusters found to the caller's collection; it does not clear it first.
        view.addKeyboardNavigationClusters(views, direction);
    }

    /** Compat wrapper for [View.keyboardNavigationClusterSearch]. */
    public static View searchKeyboardNavigationCluster(View view, View currentCluster,
                                                       int direction) {
        // May return null when no further cluster exists in that direction.
        return view.keyboardNavigationClusterSearch(currentCluster, direction);
    }

    /** Compat wrapper for [View.restoreDefaultFocus]. */
    public static boolean restoreDefaultFocus(View view) {
        return view.restoreDefaultFocus();
    }

    /** Compat wrapper for [View.setFocusedByDefault]. */
    public static void setFocusedByDefault(View view, boolean default_) {
        view.setFocusedByDefault(default_);
    }

    /** Compat wrapper for [View.isKeyboardNavigationCluster]. */
    public static boolean isKeyboardNavigationCluster(View view) {
        return view.isKeyboardNavigationCluster();
    }

    /** Compat wrapper for [View.setKeyboardNavigationCluster]. */
    public static void setKeyboardNavigationCluster(View view, boolean keyboardNavigationCluster) {
        view.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    /** Compat wrapper for [View.isFocusedByDefault]. */
    public static boolean isFocusedByDefault(View view) {
        return view.isFocusedByDefault();
    }
}
