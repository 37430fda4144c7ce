/*
 * Pairs a touch exploration listener with its accessibility manager so the listener can be added
 * through AccessibilityManagerCompat.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * Listens to touch exploration changes while its view is attached: register() on attach, and
 * AttachStateListener2 (default kind) takes the listener off on detach.
 */
public final class AccessibilityHelper {
    public final AccessibilityManager accessibilityManager;
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener stateListener;

    public AccessibilityHelper(AccessibilityManager accessibilityManager, AccessibilityManagerCompat.TouchExplorationStateChangeListener stateListener) {
        this.accessibilityManager = accessibilityManager;
        this.stateListener = stateListener;
    }

    public final void register() {
        // If either the listener or the manager is null, register does nothing and raises no
        // error.
        if (this.stateListener != null && this.accessibilityManager != null) {
            AccessibilityManagerCompat.addTouchExplorationStateChangeListener(this.accessibilityManager, this.stateListener);
        }
    }
}
