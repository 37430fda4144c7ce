/*
 * Adapts a suspending store call to a plain two-argument function. invoke starts run on the given
 * continuation and returns COROUTINE_SUSPENDED if applyProfile suspends, or its result otherwise.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Storing of an updated profile (ProfileAction 1) as a coroutine body: invoke(scope, continuation)
 * runs [run]. The profile keeps its id, so the stored row with that id is replaced.
 */
class ProfileAddContinuation(
    private val model: ProfilesViewModel,
    private val profile: ThemeProfile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun run() {
        model.profileDao.applyProfile(profile)
    }
}
