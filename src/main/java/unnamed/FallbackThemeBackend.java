/*
 * A single shared instance, INSTANCE, uses OverlayLookup's lookups unchanged and holds no state of
 * its own.
 */
package unnamed;

/**
 * Theme backend of a system without a backend of its own (OsType Unknown, Xiaomi): no
 * vendor-specific overlays.
 */
public final class FallbackThemeBackend extends OverlayLookup {
    public static final FallbackThemeBackend INSTANCE = new FallbackThemeBackend();
}
