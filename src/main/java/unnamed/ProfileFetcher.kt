package unnamed

import dev.meldabex.dyntheme.data.theme.PublicProfile
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel

class ProfileFetcher(private val viewModel: ProfileDetailsViewModel,
                     private val profileId: String) {
    suspend fun run(scope: Scope) {
        // Any fetch exception ends the run with Failed state and skips response handling.
        val response = try {
            val useSlimProfile = viewModel.preferences.isSyncEnabled()
            viewModel.cache.getProfile(profileId, 1, useSlimProfile)
        } catch (e: Exception) {
            scope.logger.w("Request failed", e)
            viewModel.state.value = Failed()
            return
        }

        if (response.isSuccessful) {
            val publicProfile: PublicProfile = response.body()!!
            viewModel.state.value = Loaded(ProfileSchemePair(
                    publicProfile, viewModel.profileStore.resolveColors(publicProfile.profile)))

            val existingProfile = viewModel.profileStore.createProfileWithDefaults()
            // The enabled flag is only ever set to true here, and only when the stored profile
            // shares the fetched storage id.
            if (existingProfile.storageId == publicProfile.profile.storageId) {
                viewModel.enabledState.value = true
            }
        } else {
            // An unsuccessful response reports its error when present, then shows Failed.
            response.errorBody()?.report()
            viewModel.state.value = Failed()
        }
    }
}
