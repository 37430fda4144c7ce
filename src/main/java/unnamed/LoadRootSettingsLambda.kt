package unnamed

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel

internal suspend fun RootSettingsViewModel.loadRootSettings() {
    // Suspends until the channel's collection completes.
    eventChannel.collect()
}
