/*
 * Publishes one theme profile through the view model's repository as a coroutine body. A failure
 * is not rethrown: it is logged with the scope's tag, and a Unit is emitted on the view model's
 * retry channel.
 */
package unnamed

import kotlin.Unit
import android.util.Log
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Publishing of a profile (ProfileAction 2) as a coroutine body: invoke(scope, continuation) runs [run]. */
class ProfilePublisher(
    private val viewModel: ProfilesViewModel,
    private val profile: ThemeProfile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * invoke needs a Scope and a Continuation; any other argument types make the casts fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope as Scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

suspend fun run(scope: Scope) {
    try {
        viewModel.repository.publishProfile(profile)
    } catch (e: Exception) {
        DbUtil.log(DbUtil.logTag(scope), Log.ERROR, "Failed to publish profile", e)
        viewModel.retryChannel.emit(Unit)
    }
}
}
