/*
 * Applies a theme: on Samsung devices through the prefs helper's Monet palette, elsewhere by
 * committing a built overlay transaction, clearing the overlay config and reporting Reloaded.
 */
package unnamed

import android.content.om.OverlayManagerTransaction

internal suspend fun ThemeServiceBase.applyOverlayCoroutine(theme: Theme): ReloadResult {
    return if (deviceInfo.r() == OsType.Samsung) {
        prefsHelper.applyMonetPalette(theme)
    } else {
        val overlayTransaction = buildOverlayPlan(
            theme,
            modeStore.customizationPackages.r(),
        ).transaction as OverlayManagerTransaction

        theme.commitOverlayTransaction(overlayTransaction)
        theme.setOverlayConfig(null)
        ReloadResult.Reloaded
    }
}
