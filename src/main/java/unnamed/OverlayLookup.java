/*
 * The default vendor backend, which contributes nothing. It reports itself disabled, writes no
 * resources and returns null from every list getter. Subclasses override only what their system
 * needs. Callers must accept null from each getter.
 */
package unnamed;

import java.util.List;

/**
 * Base of the vendor theme backends (DynThemeSupport.getHelper, chosen by VendorDetector from the
 * detected OsType): what a vendor's system needs on top of the standard overlays. A backend that
 * adds nothing (GoogleThemeBackend, FallbackThemeBackend) is this base as it is.
 */
public abstract class OverlayLookup {
    /** Whether the backend has vendor overlays to add (applyOverlay, getPackageNames). */
    public boolean isEnabled() {
        return false;
    }

    /** Writes the vendor's colour resources into overlay for targetPackage. */
    public void applyOverlay(OverlayInfo2 overlay, ThemeOptions options, boolean dark, String targetPackage) {
    }

    /** The vendor's apps that get an overlay of their own, or null. */
    public String[] getPackageNames() {
        return null;
    }

    /** The vendor's own overlays to enable with the theme, or null. */
    public List getOverlayPackages() {
        return null;
    }

    /** The boot animation colours taken from options, or null when the system has none. */
    public List resolveColors(ThemeOptions options) {
        return null;
    }
}
