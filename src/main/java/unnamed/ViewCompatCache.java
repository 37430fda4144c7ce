/*
 * Forwards animation, accessibility and window-inset calls to ViewCompat, and exposes one
 * weak-keyed map under ten field names. Every field refers to the same WeakHashMap, so an entry
 * written through one name is visible through all of them. Entries disappear once their view is no
 * longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core ViewCompat under the names the callers use. The map fields are the per-view map
 * of ViewCompat that compiled code reads to make sure ViewCompat is initialised before its
 * helpers run; the callers do not use its contents.
 */
public abstract class ViewCompatCache {
    /**
     * A WeakHashMap holds its keys weakly but not its values, so a value that refers back to its
     * own view keeps that entry alive.
     */
    public static final WeakHashMap CACHE = new WeakHashMap();
    public static final WeakHashMap VIEW_MAP = CACHE;
    public static final WeakHashMap animatorMap = CACHE;
    public static final WeakHashMap cache = CACHE;
    public static final WeakHashMap tags = CACHE;
    public static final WeakHashMap viewCache = CACHE;
    public static final WeakHashMap viewMap = CACHE;
    public static final WeakHashMap viewTags = CACHE;
    public static final WeakHashMap views = CACHE;
    public static final WeakHashMap weakMap = CACHE;

    /** The view's property animator (one per view). */
    public static final ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    public static final void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static final void setOnApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener removes the one set before.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** Dispatches the insets to the view and its children. */
    public static final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // Returns the insets as the view's own dispatch returns them, which may already be
        // consumed.
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
