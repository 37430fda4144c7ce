package unnamed

import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Export of the selected profile (menu profiles_export) as a coroutine body: invoke(scope, continuation) runs [run]. */
class ApplyProfileCoroutine(
    private val model: ProfilesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

suspend fun run() {
    // Skip when another apply is already running
    if (model.refreshMutex.tryLock()) {
        try {
            // If no profile is loaded, create one from the wallpaper and re-read the state; give
            // up if still none.
            val theme = (model.pendingState.value as? ReadyState)?.profile
                ?: model.createWallpaperProfile().let { (model.pendingState.value as? ReadyState)?.profile }
                ?: return

            model.uploadProfile(theme)
        } finally {
            // Unlock in finally so a failed upload never blocks later applies.
            model.refreshMutex.unlock()
        }
    }

}
}
