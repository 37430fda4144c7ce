package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

class ProfileLoadTask(private val viewModel: ProfilesViewModel) {
    suspend fun invokeSuspend() {
        val pendingState = viewModel.pendingState
        // The profile is created and unwrapped before the list flow is read.
        val profile: ThemeProfile = CoroutineUtils.unwrap(ThemeProfileManager.createProfileWithDefaults(viewModel.repository, null, null, 15))
        val list = CoroutineUtils.asFlow(viewModel.profileList)
        val newProfile = TransformedFlow(list, profile, 7)

        // Suspends until the transformed flow yields a value, then publishes it as the pending
        // state.
        pendingState.publish(CoroutineUtils.awaitValue(CoroutineUtils.adaptFlow(newProfile)))
    }
}
