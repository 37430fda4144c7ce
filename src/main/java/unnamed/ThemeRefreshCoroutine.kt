/*
 * Refreshes the wallpaper colors and the overlay, then returns the ordinal of a RefreshResult.
 * Error is returned whenever an exception occurs or the licensed flag is false.
 */
package unnamed

suspend fun ThemeRefreshCoroutine(source: ThemeServiceStub, controller: ThemeServiceBase, forceReload: Boolean): Int {
    var outcome = RefreshResult.Error
    DbUtil.log("ThemeService", 4, "Refresh - reload call", null)
    try {
        controller.wallpaperColorsListener.refreshColors()
        val mutex = controller.refreshMutex
        // The mutex serialises overlay refreshes and is released in finally even if refreshOverlay
        // throws.
        mutex.lock(null)
        val result = try {
            controller.refreshOverlay(
                true,
                forceReload
            )
        } finally {
            mutex.unlock(null)
        }
        // The refreshed result only counts while the theme flows are active
        if (controller.licenseManager.licensed.value) {
            outcome = result
        }
    } catch (e: Exception) {
        DbUtil.log("ThemeService", 6, "Reload call failed", e)
    }
    return outcome.ordinal
}
