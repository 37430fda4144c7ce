/*
 * Applies wallpaper colors either through commitSamsungColors or as Monet palette overlays. It
 * also keeps a pending value for the wallpapertheme_state setting. applyColorTheme and
 * applyMonetPalette first commit or clear colors through the Theme provider. Only in privileged
 * mode do they wait 2.5 seconds, write system settings and commit one overlay transaction built
 * with OverlaySet.Builder. themeState records the state each path chose, and clearThemeState
 * writes it through shellExecutor and then resets it. The query methods read overlay info for the
 * current user to tell whether setup is done or a wallpaper reset is needed.
 */
package unnamed

import android.app.Service
import android.content.om.OverlayIdentifier
import android.content.om.OverlayInfo
import android.content.om.OverlayManagerTransaction
import android.os.Process
import android.os.UserHandle
import android.provider.Settings

import kotlinx.coroutines.delay

class WallpaperThemeManager(
    @JvmField val service: Service,
    private val themeSettings: DynamicThemeSettings,
    private val shellExecutor: ProviderManager,
    private val deviceInfo: DynThemeSupport,
) : ColorListener {
    /**
     * Handle of the user this process runs as; the overlay lookups here use it.
     */
    private val userHandle: UserHandle = Process.myUserHandle()

    override fun getDeviceInfo(): DynThemeSupport = deviceInfo

    override fun getUserHandle(): UserHandle = userHandle

    /**
     * Pending wallpapertheme_state: "0" after applyColorTheme's privileged path, "1" after
     * applyMonetPalette's, null after clearThemeState.
     */
    var themeState: String? = null

    suspend fun applyColorTheme(theme: Theme, themeOpts: ThemeOptions): RefreshResult {
        // In privileged mode without the SemWT_android overlay, colors are cleared, the state is
        // set to 0 after 2.5 s, and SetThemeSamsung is returned without applying colors.
        if (themeSettings.getServicePrivilegedMode().isEnabled() && !isSamsungOverlayActive(theme)) {
            theme.commitSamsungColors(null)
            delay(2500L)
            theme.setSystemSetting("wallpapertheme_state", "0")
            return RefreshResult.SetThemeSamsung
        }
        // Five palettes times every shade in AnimationUtils.SHADES, in this order, give one flat
        // ARGB list; a missing shade throws on the !! lookup.
        val colors = listOf(themeOpts.accent1, themeOpts.accent2, themeOpts.accent3, themeOpts.neutral1, themeOpts.neutral2)
                .flatMap { palette -> AnimationUtils.SHADES.map { 0xFF000000.toInt() or paletteRgb(palette[it])!! } }

        // Example: ORing with 0xFF000000 makes each color opaque, so rgb 0x3366CC becomes
        // 0xFF3366CC.
        theme.commitSamsungColors(colors.toIntArray())

        // Outside privileged mode only the colors are committed, and Reloaded is returned.
        if (!themeSettings.getServicePrivilegedMode().isEnabled()) {
            return RefreshResult.Reloaded
        }
        delay(2500L)
        themeState = "0"
        // The themed-icons flag is read through the delegated property at index 24; a non-Boolean
        // value throws on the cast.
        theme.setSystemSetting("colortheme_app_icon", if (themeSettings.launcherSamsungThemedIcons.getValue(themeSettings, DynamicThemeSettings.properties[24]) as Boolean) "1" else "0")
        val plan = OverlaySet.Builder()
        // All three overlays are queued into one plan and committed as a single transaction before
        // RebootRequiredSamsung is returned.
        OverlayToggles.toggle(this, plan, OverlayIdentifier2("android", "SemWT_android"), theme, true)
        OverlayToggles.toggle(this, plan, OverlayIdentifier2("android", "MonetPalette"), theme, true)
        OverlayToggles.toggle(this, plan, OverlayIdentifier2("android", "SemWT_MonetPalette"), theme, true)
        theme.commitOverlayTransaction(plan.build().transaction as OverlayManagerTransaction)
        return RefreshResult.RebootRequiredSamsung
    }

    /**
     * True when overlay info exists for this user, whether or not the overlay is enabled;
     * isOverlayEnabled checks the state.
     */
    private fun isSamsungOverlayActive(theme: Theme) = theme.getOverlayInfo(
        OverlayIdentifier2("android", "SemWT_android").identifier as OverlayIdentifier, userHandle
    ) != null

    suspend fun applyMonetPalette(theme: Theme): RefreshResult {
        // Saved colors are cleared whenever privileged mode is available, even if the service is
        // not running in it.
        if (themeSettings.isPrivilegedModeAvailable()) {
            theme.commitSamsungColors(null)
        }
        if (!themeSettings.getServicePrivilegedMode().isEnabled()) {
            return RefreshResult.Reloaded
        }
        delay(2500L)
        themeState = "1"
        theme.setSystemSetting("colortheme_app_icon", "0")
        val plan = OverlaySet.Builder()
        // Overlays of every target package are flattened into one list.
        val overlays = theme.getAllOverlays(userHandle.identifier).flatMap { it.value }
        for (info in overlays) {
            // Disable every enabled fabricated Samsung wallpaper theme overlay
            if (info.state == OverlayInfo.STATE_ENABLED
                    && info.isFabricated && info.overlayName?.startsWith("SemWT_", false) == true) {
                plan.setEnabled(OverlayIdentifier2(info.packageName, info.overlayName), false)
            }
        }
        OverlayToggles.toggle(this, plan, OverlayIdentifier2("android", "MonetPalette"), theme, false)
        OverlayToggles.toggle(this, plan, OverlayIdentifier2("android", "SemWT_MonetPalette"), theme, false)
        theme.commitOverlayTransaction(plan.build().transaction as OverlayManagerTransaction)
        theme.requestReapply(false)
        theme.setOverlayConfig(null)
        return RefreshResult.RebootRequiredSamsung
    }

    fun isOverlayEnabled(theme: Theme, overlay: String): Boolean {
        val overlayId = OverlayIdentifier2("android", overlay).identifier as OverlayIdentifier
        // Missing overlay info counts as disabled.
        return theme.getOverlayInfo(overlayId, userHandle)?.let {
            it.state == OverlayInfo.STATE_ENABLED
        } ?: false
    }

    fun needsWallpaperReset(theme: Theme): Boolean {
        // With privileged mode available, a reset is always needed; otherwise only OsType.Samsung
        // devices are checked.
        if (themeSettings.isPrivilegedModeAvailable()) return true
        if (deviceInfo.getVendor() == OsType.Samsung) {
            // A missing setting reads as 0, which already needs a reset; otherwise a reset is
            // needed when SemWT_android info is absent.
            val wtstate = Settings.System.getInt(service.contentResolver, "wallpapertheme_state", 0)
            return wtstate != 1
                    || !isSamsungOverlayActive(theme)
        }
        return false
    }

    suspend fun clearThemeState() {
        // Only a non-null state is written, and the field is cleared afterwards.
        themeState?.let { state -> shellExecutor.runWithProvider { it.setSystemSetting("wallpapertheme_state", state) } }
        themeState = null
    }

    /**
     * A failed provider call counts as setup not done.
     */
    suspend fun isSetupDone(): Boolean =
        shellExecutor.runWithProvider { isOverlayEnabled(it, "SemWT_android") }.getOrElse { false }
}
