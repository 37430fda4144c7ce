/*
 * Builds fabricated colour overlays from a theme's palettes and adds them to an overlay plan.
 * addOverlay passes to addNamedOverlay, which picks the palettes that go in. putPalette writes one
 * colour resource for each shade present. The finished overlay is registered and then enabled for
 * the owner's user, both in the same plan.
 */
package unnamed;

import android.content.om.FabricatedOverlay;
import android.content.om.OverlayIdentifier;

import java.util.Map;

/**
 * Fabricated colour overlays of a theme: each writes the system palettes of a ThemeOptions
 * (system_accent1_0 ... system_neutral2_1000) and is registered and enabled in an OverlaySet.
 */
public final class OverlayUtils {
    /** The seed colours of the default theme (the system's blue). */
    public static final ColorPair DEFAULT_COLORS = new ColorPair(-14979341, -14979341);

    private OverlayUtils() {
    }

    /**
     * Adds the overlay named by target (owning package, overlay name) on the framework ("android")
     * for the owner's user. With split, an overlay named "neutral" carries only the neutral
     * palettes and one named "accent" only the accent palettes (as SystemUI's own pair); otherwise,
     * and for any other name, it carries all five.
     */
    public static void addOverlay(ColorListener owner, OverlaySet.Builder builder, OverlayIdentifier2 target, ThemeOptions colors, boolean split) {
        addNamedOverlay(owner, builder, target, colors, split, null);
    }

    /** addOverlay on packageName and its colour resources (the framework's when null). */
    public static void addNamedOverlay(ColorListener owner, OverlaySet.Builder builder, OverlayIdentifier2 target, ThemeOptions colors, boolean split,
            String packageName) {
        OverlayIdentifier id = (OverlayIdentifier) target.identifier;
        String name = id.getOverlayName();
        OverlayInfo2 overlay = new OverlayInfo2(id.getPackageName(), name, packageName == null ? "android" : packageName);
        // With split, only the name "accent" drops the neutrals and only "neutral" drops the
        // accents; without split, or for any other name, both flags stay true. For example, split
        // with "neutral" gives neutral true and accent false.
        boolean neutral = !split || !"accent".equals(name);
        boolean accent = !split || !"neutral".equals(name);
        if (accent) {
            putPalette(overlay, "accent1", colors.accent1, packageName);
            putPalette(overlay, "accent2", colors.accent2, packageName);
            putPalette(overlay, "accent3", colors.accent3, packageName);
        }
        if (neutral) {
            putPalette(overlay, "neutral1", colors.neutral1, packageName);
            putPalette(overlay, "neutral2", colors.neutral2, packageName);
        }
        // Registration comes before enabling, so the enable step in this plan names an overlay the
        // plan itself creates.
        builder.register(((FabricatedOverlay.Builder) overlay.target).build());
        builder.setEnabled(target, true, owner.getUserHandle().getIdentifier());
    }

    private static void putPalette(OverlayInfo2 overlay, String palette, Map shades, String packageName) {
        // Shades missing from the map are skipped, so a sparse palette yields fewer resources
        // rather than a failure. The int shade is boxed for the lookup, so the map's keys must be
        // Integer. Each resource name follows the pattern system_accent1_500 and is written at
        // full alpha, 255.
        for (int shade : AnimationUtils.SHADES) {
            Object color = shades.get(shade);
            if (color != null) {
                FabricatedOverlays.setColor(overlay, "system_" + palette + "_" + shade, (Convertible) color, 255, packageName);
            }
        }
    }
}
