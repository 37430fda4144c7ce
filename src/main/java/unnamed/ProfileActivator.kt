/*
 * Applies the pending profile once and marks it ready when it matches the repository defaults.
 */
package unnamed

import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

suspend fun activateProfile(viewModel: ProfilesViewModel) {
    val newProfile = viewModel.loadingState.value ?: run { return }
    // Clears the pending value first, so a later call in sequence finds null and returns without
    // doing anything.
    viewModel.loadingState.value = null

    viewModel.profileDao.applyProfile(newProfile)
    val snapshot = newProfile.snapshotOf()
    val defaultSnapshot = ThemeProfileManager.createProfileWithDefaults(viewModel.repository).snapshotOf()
    // Snapshots are compared instead of the profiles themselves.
    if (snapshot == defaultSnapshot) {
        viewModel.pendingState.value = ReadyState(newProfile)
    }
}
