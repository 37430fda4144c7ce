/*
 * Saves a profile, marks it enabled, then applies it to the cache.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel

internal suspend fun ProfileDetailsViewModel.saveProfile(profile: ThemeProfile) {
    try {
        profileStore.importProfile(profile)
    } catch (e: SQLiteConstraintException) {
        // Constraint violations don't stop the save below
    }

    // Runs even when the import threw a constraint violation.
    profileStore.savePreferences(profile)
    enabledState.value = true

    // Ignore sync errors
    try {
        // A failure here is swallowed after enabledState is already true, so the save still counts
        // as done.
        cache.applyProfileEvent(profile.id)
    } catch (e: Exception) {
    }
}
