package unnamed

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/** The main dialog's reboot button (ThemeTask kind 8): the theme service reboots the device. */
class ModelRefresher(
    private val model: MainSharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.preferences.withIoContext { it.reboot() }
    }
}
