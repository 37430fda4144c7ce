/*
 * Works out the backend status and stores it in the view model's status state. When the theme
 * service is off it reports Disabled. Otherwise it maps the service status to NotRunning,
 * PrivNotBound, PrivAdbUnpaired or a ready state. On a Samsung vendor the ready state is Okay only
 * if a theme generated from buildColorPair matches the context's palette, and PendingReboot
 * otherwise.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The status check as a coroutine body (invoke(scope, continuation) runs execute). */
class StatusCheckCoroutine(private val viewModel: MainSharedViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Starts execute directly on the calling thread with the given continuation, returning
     * COROUTINE_SUSPENDED if it suspends and its result otherwise; the scope argument is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun execute() {
        val status = viewModel.status
        // Returns early, so none of the service status checks below run.
        if (!viewModel.themeRepository.isServiceEnable()) {
            status.value = StatusKind.Disabled
            return
        }

        val connection = viewModel.preferences
        // Maps the service state, by position, to the reported backend status
        val newStatus = when (connection.getServiceStatus().ordinal) {
            0 -> StatusKind.NotRunning
            1 -> StatusKind.PrivNotBound
            2 -> StatusKind.PrivAdbUnpaired
            3 -> {
                if (viewModel.backendInfo.vendor == OsType.Samsung) {
                    val theme = createThemeGenerator(viewModel.themeRepository)

                    val colorPair = WallpaperColorResolver.buildColorPair(viewModel.adbRepository)
                    val colors = theme.mapRange(colorPair)
                    // Both sides pass through normalizeTheme before comparing, so only their
                    // normalized forms need to match.
                    if (normalizeTheme(colors) == normalizeTheme(MaterialColors.INSTANCE.buildPalette(viewModel.context))) {
                        StatusKind.Okay
                    } else {
                        StatusKind.PendingReboot
                    }
                } else {
                    StatusKind.Okay
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        status.value = newStatus
    }
}
