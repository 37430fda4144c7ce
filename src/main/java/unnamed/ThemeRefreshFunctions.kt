/*
 * Helpers for one theme apply. createThemeGenerator gives the palette mapper, normalizeTheme turns
 * a theme into per-shade RGB maps for comparison, and buildOverlaySet collects the fabricated and
 * vendor overlays together with their enable flags for the current user. revertOverlays rebuilds
 * the same overlay names to take them away again, so both functions must derive their names and
 * package lists the same way or a revert leaves overlays in place. colorToHex formats a seed
 * colour for the system's theme settings.
 */
package unnamed

import android.content.om.FabricatedOverlay
import android.content.om.OverlayIdentifier
import android.content.om.OverlayManagerTransaction
import java.util.Locale

/*
 * The steps of ThemeServiceBase.refreshOverlay between the wallpaper colours and the backend:
 * the palette generator of the settings, the normalized form of a theme compared with the last
 * applied one, the overlay set of a theme and the hex form of a seed colour.
 */

/** The palette generator of the settings' own profile (the flags of ViewModelCollector). */
fun createThemeGenerator(settings: DynamicThemeSettings): ThemeMapper =
    DisplayHelper.resolveProfile(settings, null, false, 14) as ThemeMapper

/** The sRGB colour (0xRRGGBB) of a palette entry, converted as FabricatedOverlays.setColor does. */
fun paletteRgb(color: Any?): Int? = when (color) {
    // A missing shade stays null instead of failing the whole palette; ColorValue entries are
    // converted directly, and any other entry must be a Convertible or the cast throws.
    null -> null
    is ColorValue -> color.toRgb8()
    else -> (ConverterRegistry.convert(color as Convertible, ClassReferences.of(ColorValue::class.java)) as ColorValue).toRgb8()
}

/** A theme as the opaque colours its overlays get, shade by shade. */
fun normalizeTheme(theme: ThemeOptions): CachedColors {
    // Keys become Ints through Number, so a Long 500 and an Int 500 map to the same shade 500; if
    // two keys convert to the same Int, associate keeps the later entry.
    fun palette(shades: Map<*, *>): Map<Int, Int?> =
        shades.entries.associate { (it.key as Number).toInt() to paletteRgb(it.value) }
    return CachedColors(
        palette(theme.neutral1),
        palette(theme.neutral2),
        palette(theme.accent1),
        palette(theme.accent2),
        palette(theme.accent3),
    )
}

/**
 * The overlays of a theme, owned by targetPackage (the package the backend's mode registers them
 * as): the app's theme overlay and SystemUI's neutral and accent overlays (as
 * ThemeServiceBase.buildOverlays), the vendor's existing overlays to enable
 * (OverlayLookup.getOverlayPackages) and, for a vendor with resources of its own
 * (OverlayLookup.isEnabled), one overlay for the framework and one for each of its packages
 * (getPackageNames), which the vendor fills for the light or dark theme.
 */
fun ColorListener.buildOverlaySet(theme: ThemeOptions, dark: Boolean, targetPackage: String, helper: OverlayLookup): OverlaySet {
    val builder = OverlaySet.Builder()
    OverlayUtils.addOverlay(this, builder, OverlayIdentifier2(targetPackage, "dev.meldabex.dyntheme__theme"), theme, true)
    OverlayUtils.addOverlay(this, builder, OverlayIdentifier2("com.android.systemui", "neutral"), theme, true)
    OverlayUtils.addOverlay(this, builder, OverlayIdentifier2("com.android.systemui", "accent"), theme, true)
    // Vendor overlays that already exist on the device are only enabled, never registered; a null
    // list adds nothing.
    helper.overlayPackages?.forEach { target ->
        builder.setEnabled(target as OverlayIdentifier2, true, userHandle.identifier)
    }
    if (helper.isEnabled) {
        // The framework package "android" always comes first, followed by the vendor's packages;
        // when the package list is null only the framework overlay is made.
        for (pkg in listOf("android") + (helper.packageNames ?: emptyArray()).toList()) {
            val name = "dev.meldabex.dyntheme__vendor_$pkg"
            val overlay = OverlayInfo2(targetPackage, name, pkg)
            // applyOverlay has to fill the builder held in overlay.target before it is built and
            // registered on the next line, or the registered overlay carries none of the vendor's
            // resources.
            helper.applyOverlay(overlay, theme, dark, pkg)
            builder.register((overlay.target as FabricatedOverlay.Builder).build())
            // Each vendor overlay is enabled under the same owner and name it was registered with,
            // for example dev.meldabex.dyntheme__vendor_android for the framework.
            builder.setEnabled(OverlayIdentifier2(targetPackage, name), true, userHandle.identifier)
        }
    }
    return builder.build()
}

/**
 * The transaction that takes the overlays of buildOverlaySet away again: the fabricated ones are
 * unregistered, the vendor's own overlays disabled.
 */
fun ColorListener.revertOverlays(targetPackage: String): OverlayManagerTransaction {
    val builder = OverlayManagerTransaction.Builder()
    // The helper is read from deviceInfo here, so the vendor package list has to match the one
    // that buildOverlaySet was given for the names to line up.
    val helper = deviceInfo.helper
    // Rebuilds the names that buildOverlaySet used: the app's theme overlay, plus one vendor
    // overlay for android and one for each vendor package when the vendor has resources of its
    // own.
    val names = listOf("dev.meldabex.dyntheme__theme") +
        (if (helper.isEnabled) (listOf("android") + (helper.packageNames ?: emptyArray()).toList()).map { "dev.meldabex.dyntheme__vendor_$it" } else emptyList())
    for (name in names) {
        builder.unregisterFabricatedOverlay(OverlayIdentifier2(targetPackage, name).identifier as OverlayIdentifier)
    }
    // SystemUI's neutral and accent overlays are always unregistered, just as buildOverlaySet
    // always adds them.
    builder.unregisterFabricatedOverlay(OverlayIdentifier2("com.android.systemui", "neutral").identifier as OverlayIdentifier)
    builder.unregisterFabricatedOverlay(OverlayIdentifier2("com.android.systemui", "accent").identifier as OverlayIdentifier)
    // The vendor's pre-existing overlays are only disabled, never unregistered, because
    // buildOverlaySet only enabled them.
    helper.overlayPackages?.forEach { target ->
        builder.setEnabled((target as OverlayIdentifier2).identifier as OverlayIdentifier, false, userHandle.identifier)
    }
    return builder.build()
}

/** A colour as the hex digits the system's theme settings hold (AARRGGBB with alpha, else RRGGBB). */
fun colorToHex(color: Int, alpha: Boolean): String =
    if (alpha) String.format(Locale.ROOT, "%08X", color) else String.format(Locale.ROOT, "%06X", color and 0xFFFFFF)
