/*
 * One shared instance uses OverlayLookup's lookups unchanged and holds no state.
 */
package unnamed;

/**
 * Theme backend of Google's system (Pixel): no vendor-specific overlays.
 */
public final class GoogleThemeBackend extends OverlayLookup {
    public static final GoogleThemeBackend INSTANCE = new GoogleThemeBackend();
}
