/*
 * Waits for the first non-null profile list and stores what LambdaDispatcher emits for it, built
 * from a normalized default profile, as the view model's pending state.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

/**
 * The selection of the saved profile the current settings match (ProfilesFragment.onStart) as a
 * coroutine body: invoke(scope, continuation) runs [invokeSuspend].
 */
class ProfileLoadTask(private val viewModel: ProfilesViewModel,
                      @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Starts invokeSuspend on the given continuation without interception, returning either the
     * suspension marker or the finished result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun invokeSuspend() {
        val pendingState = viewModel.pendingState
        // Built once before waiting, so the same profile instance goes to the LambdaDispatcher for
        // every list.
        val profile: ThemeProfile = normalizedProfile(viewModel.repository.createProfileWithDefaults())
        val list = viewModel.profilesState.filterNotNull()
        // transform emits only what LambdaDispatcher emits, so lists that produce no emission are
        // skipped.
        val newProfile = list.transform<List<ThemeProfile>, Any?> { LambdaDispatcher(this, profile, 15).emit(it) }

        // first() suspends until the first emission and then cancels upstream collection; the cast
        // throws ClassCastException if that value is not a Marker8.
        pendingState.value = newProfile.first() as Marker8
    }
}
