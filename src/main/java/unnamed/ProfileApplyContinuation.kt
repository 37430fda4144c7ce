/*
 * Adapts the suspend call model.uploadProfile(profile) to a plain two-argument function that takes
 * a scope and a continuation.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Export of a profile (ProfileAction 0) as a coroutine body: invoke(scope, continuation) runs [run]. */
class ProfileApplyContinuation(
    private val model: ProfilesViewModel,
    private val profile: ThemeProfile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Starts run() in the calling thread without interception and returns COROUTINE_SUSPENDED if
     * it suspends, or Unit if it finishes; scope is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun run() {
    model.uploadProfile(profile)
    }
}
