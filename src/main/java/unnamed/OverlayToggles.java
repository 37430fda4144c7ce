/*
 * Adds an enable or disable step for an overlay to a plan, but only when the theme reports that
 * overlay for the owner's user, so an overlay the device lacks never enters the plan.
 */
package unnamed;

import android.content.om.OverlayIdentifier;

/**
 * Switches an overlay the system already has (a vendor's, such as Samsung's SemWT_ overlays) in an
 * overlay plan: an overlay the device does not have is left out.
 */
public final class OverlayToggles {
    private OverlayToggles() {
    }

    /** Adds enabling or disabling key, for the owner's user, to plan if theme knows the overlay. */
    public static void toggle(ColorListener owner, OverlaySet.Builder plan, OverlayIdentifier2 key, Theme theme, boolean enabled) {
        // The same user handle is used for the lookup and for the plan step, so the check and the
        // change always concern one user.
        if (theme.getOverlayInfo((OverlayIdentifier) key.identifier, owner.getUserHandle()) != null) {
            plan.setEnabled(key, enabled, owner.getUserHandle().getIdentifier());
        }
    }
}
