/*
 * Applies the refresh mode to the colors source on the IO dispatcher, then invalidates each color
 * entry, and posts themeApplied only when apply returned true and the service is enabled.
 */
package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvancedColorsRefresher(
    private val viewModel: AdvancedColorsViewModel,
    private val themeStore: DynamicThemeSettings,
    private val colorsSource: AdvancedColorsSource,
    private val refreshMode: Int,
) {
    suspend fun run() {
        val shouldRefresh = withContext(Dispatchers.IO) {
            colorsSource.apply(refreshMode)
        }

        // Entries are invalidated even when apply returned false.
        viewModel.colorEntries.forEach { it.invalidate() }

        if (shouldRefresh && themeStore.isServiceEnable()) {
            viewModel.themeApplied.post(Unit)
        }
    }
}
