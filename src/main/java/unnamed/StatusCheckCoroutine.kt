package unnamed

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel

class StatusCheckCoroutine(private val viewModel: MainSharedViewModel) {
    suspend fun execute() {
        val status = viewModel.status
        // When theming is turned off, the status is Disabled and the service state is never
        // queried.
        if (!viewModel.themeRepository.isEnabled()) {
            status.update(BackendStatus.Disabled)
            return
        }

        val connection = viewModel.serviceConnection
        // Maps the service state, by position, to the reported backend status
        val newStatus = when (connection.getServiceStatus().ordinal) {
            0 -> BackendStatus.NotRunning
            1 -> BackendStatus.PrivNotBound
            2 -> BackendStatus.PrivAdbUnpaired
            3 -> {
                // Only on Samsung are the regenerated theme colors compared against the live
                // system palette. A mismatch means the theme is applied but not yet visible.
                if (viewModel.backendInfo.vendor() == Vendor.Samsung) {
                    val theme = generateTheme(viewModel.themeRepository)

                    val colorPair = WallpaperColorResolver.buildColorPair(viewModel.adbRepository)
                    val colors = (theme as ColorTheme).resolveColors(colorPair)
                    if (RangeMath.resolve(colors) == SystemPalette.buildPalette(viewModel.context)) {
                        BackendStatus.Okay
                    } else {
                        BackendStatus.PendingReboot
                    }
                } else {
                    BackendStatus.Okay
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        status.update(newStatus)
    }
}
