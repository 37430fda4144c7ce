/*
 * Overlay for com.android.settings that sets one color, search_bar_background, from the neutral1
 * palette of the given ThemeOptions.
 */
package unnamed;

public final class SearchBarStyler extends OverlayLookup {
    public static final SearchBarStyler INSTANCE = new SearchBarStyler();

    public static final String[] targetPackages = {"com.android.settings"};

    @Override
    public final void applyOverlay(OverlayInfo2 result, ThemeOptions options, boolean variantIsNeutral,
                                   String targetPackage) {
        // Chooses entry 700 when variantIsNeutral is true and entry 10 otherwise.
        int styleNum = variantIsNeutral ? 700 : 10;
        FabricatedOverlays.setColor(result, "search_bar_background", (Convertible) options.neutral1.get(styleNum), 0,
                targetPackage, 4);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String[] getPackageNames() {
        return targetPackages;
    }
}
