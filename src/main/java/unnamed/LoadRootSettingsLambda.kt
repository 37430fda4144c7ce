/*
 * Collects the view model's eventChannel, discarding each value, until the flow completes.
 */
package unnamed

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun RootSettingsViewModel.loadRootSettings() {
    eventChannel.collect()
}
