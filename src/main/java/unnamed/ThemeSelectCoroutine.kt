/*
 * Reloads the service and stores the result in settings, then shows a status that matches it. When
 * the result needs a refresh, it turns dark mode off and signals resetEvents.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainViewModel

suspend fun ThemeSelectCoroutine(viewModel: MainViewModel, enabled: Boolean) {
    val result = viewModel.appRepository.reloadService(enabled)
    viewModel.settings = result

    // The three specific results are checked before the generic failure test, and any other
    // successful result selects null.
    val option = when {
        result == RefreshResult.SetThemeSamsung -> LoadStatus.SamsungSetTheme
        result == RefreshResult.RebootRequiredSamsung -> LoadStatus.SamsungReboot
        result == RefreshResult.RateLimited -> LoadStatus.RateLimit
        !result.isSuccessful -> LoadStatus.Error
        else -> null
    }
    viewModel.selectOption(option)

    if (result.needsRefresh) {
        viewModel.setDarkMode(false)
        viewModel.resetEvents.signal()
    }
}
