package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

internal suspend fun ProfileApplyContinuation(model: ProfilesViewModel, profile: ThemeProfile) {
    // Suspends until the model's upload of this profile completes.
    model.uploadProfile(profile)
}
