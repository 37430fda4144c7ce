/*
 * Collects every overlay the theme needs into one builder and commits it as a single
 * OverlayManagerTransaction, then returns RefreshResult.Reloaded. When the backend reports a
 * Samsung overlay, the backend's result is returned instead. Every register and enable goes into
 * overlayBuilder before build() is called once, so nothing reaches the overlay manager until
 * commitOverlayTransaction runs.
 */
package unnamed

import android.content.om.OverlayManagerTransaction
import kotlin.coroutines.Continuation

/**
 * Suspend lambda for registering theme overlays.
 *
 * Registers the theme overlay, System UI overlays, per-package, extra and vendor overlays
 * in a single transaction, unless the overlay backend handles the theme itself.
 */
class RegisterOverlaysCoroutine(
    val overlayHost: ThemeServiceBase,
    val themeOptions: ThemeOptions,
    val themeName: String,
    val overlayInfo: OverlayInfo2,
    val dark: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    /**
     * Apply overlays to theme.
     */
    suspend operator fun invoke(theme: Theme): Any? {
        // overlayBackend() is fetched again for the check and for the apply call. When the check
        // is true, none of the transaction steps below run.
        return if (overlayHost.overlayBackend().isSamsungOverlayActive(theme)) {
            // Let the backend apply the overlays
            overlayHost.overlayBackend().applyOverlays(theme, this.themeOptions)
        } else {
            val overlayBuilder = CreateOverlayPlanCoroutine()

            // Set theme overlay
            val id = OverlayIdentifier2(this.themeName, "example.maker.dyntheme__theme")
            // The builder method is named by a string through MiscUtils.callMethod, so a wrong
            // name is not caught at compile time.
            MiscUtils.callMethod(overlayBuilder.builder, "registerFabricatedOverlay", this.overlayInfo.overlay)
            overlayBuilder.setEnabled(id, true)

            // System UI overlays
            objects_utils.addOverlay(overlayHost, overlayBuilder, OverlayIdentifier2("com.android.systemui", "neutral"), theme, false)
            objects_utils.addOverlay(overlayHost, overlayBuilder, OverlayIdentifier2("com.android.systemui", "accent"), theme, false)

            // Per-package overlays
            val packages = overlayHost.themeConfig().overlayTargets().packageNames()
            // Each target package gets its theme overlay and then any grouped overlays the
            // provider returns for it. A null result skips the groups, and an empty package list
            // adds nothing.
            for (pkg in packages) {
                objects_utils.addOverlay(
                    overlayHost, overlayBuilder,
                    OverlayIdentifier2(pkg, "example.maker.dyntheme__theme"),
                    theme,
                    false
                )

                val groupedOverlays = overlayHost.vendorExtensions().provider().overlaysFor(pkg)
                if (groupedOverlays != null) {
                    // Each group key is passed as the target package for its overlay.
                    for ((overlayPkg, overlay) in groupedOverlays) {
                        objects_utils.addOverlayFor(
                            overlayHost, overlayBuilder, overlay,
                            theme, false, overlayPkg
                        )
                    }
                }
            }

            // Add extra overlays
            val extraOverlays = overlayHost.vendorExtensions().provider().extraOverlays()
            if (extraOverlays != null) {
                for (entry in extraOverlays) {
                    objects_utils.addOverlay(
                        overlayHost, overlayBuilder,
                        entry,
                        theme,
                        false
                    )
                }
            }

            // Build vendor overlays
            val provider = overlayHost.vendorExtensions().provider()
            val vendors = provider.vendorNames()
            // Every vendor overlay is configured and built before filtering, so
            // configureVendorOverlay runs even for vendors that are later skipped. A null vendor
            // list adds none.
            val vendorOverlays = vendors?.map { vendor ->
                val id = OverlayIdentifier2(this.themeName, "example.maker.dyntheme__vendor_$vendor")

                // The info and id use the same name pattern, so the registered overlay and the
                // enabled identifier match. For example, vendor x gives
                // example.maker.dyntheme__vendor_x for both.
                val info = OverlayInfo2(this.themeName, "example.maker.dyntheme__vendor_$vendor", vendor)

                provider.configureVendorOverlay(info, this.themeOptions, this.dark, vendor)

                VendorOverlay(vendor, id, OverlayInfo2(MiscUtils.callMethod(info.overlay, "build")))
            }

            // Register only the enabled vendor overlays
            if (vendorOverlays != null) {
                for (entry in vendorOverlays) {
                    // Enablement is checked per entry at registration time. A disabled vendor is
                    // neither registered nor enabled.
                    if (!overlayHost.vendorExtensions().isVendorEnabled(entry.name)) {
                        continue
                    }
                    MiscUtils.callMethod(overlayBuilder.builder, "registerFabricatedOverlay", entry.overlay.overlay)
                    overlayBuilder.setEnabled(entry.id, true)
                }
            }

            // Apply transaction
            theme.commitOverlayTransaction(overlayBuilder.build().transaction as OverlayManagerTransaction)

            // This is reached only after the commit call returns.
            RefreshResult.Reloaded
        }
    }
}
