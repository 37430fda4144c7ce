/*
 * Calls updateThemedApps with options. Other exceptions are logged at level 6 under the
 * "ThemeService" tag instead of being rethrown, and cancellation is swallowed silently.
 */
package unnamed

import kotlin.Unit
import java.util.concurrent.CancellationException

class SystemUiRefreshAction(private val themeService: ThemeServiceBase, private val options: ThemeOptions) : suspend (Scope) -> Unit {
    override suspend fun invoke(p1: Scope) {
        try {
            themeService.updateThemedApps(options)
        } catch (e: CancellationException) {
            // cancellation ends the update without logging
        } catch (e: Exception) {
            DbUtil.log("ThemeService", 6, "Set bootanim colors failed", e)
        }
    }
}
