/*
 * Loads one public profile through the view model's cache and reports the result in the view
 * model's state. A success sets Loaded with resolved colors, while a thrown exception or an
 * unsuccessful response sets Failed. After a success it reads the active profile id once and sets
 * the enabled flag if it matches. invoke runs the fetch as a raw coroutine body, starting run with
 * the given continuation.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.PublicProfile
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

class ProfileFetcher(private val viewModel: ProfileDetailsViewModel,
                     private val profileId: String?,
                     @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    /** The fetch as a coroutine body: invoke(scope, continuation) runs [run]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope as Scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun run(scope: Scope) {
        val response = try {
            val useSlimProfile = viewModel.preferences.isThemeAvailable()
            viewModel.cache.getProfile(profileId, 1, useSlimProfile)
        } catch (e: Exception) {
            // The preference read and the fetch are both inside the try, so if either throws, the
            // error is logged at level 5 and run returns before any response handling.
            DbUtil.log(DbUtil.tagFor(scope), 5, "Request failed", e)
            viewModel.state.value = Failed()
            return
        }

        if (response.isSuccessful) {
            // This is outside the try, so a successful response with a null body throws from run
            // instead of setting Failed.
            val publicProfile: PublicProfile = response.body()!!
            viewModel.state.value = Loaded(ProfileSchemePair(
                    publicProfile, viewModel.profileStore.resolveColors(publicProfile.profile)))

            val existingProfile = viewModel.profileStore.getActiveProfileId().first()
            // The enabled flag is only ever set to true here, and only when the stored profile
            // shares the fetched id (the last applied profile, ThemeProfileManager.getActiveProfileId).
            if (existingProfile == publicProfile.profile.id) {
                viewModel.enabledState.value = true
            }
        } else {
            response.errorBody()?.let { DbUtil.log(DbUtil.tagFor(scope), 5, "Request failed: " + it.string(), null) }
            viewModel.state.value = Failed()
        }
    }
}
