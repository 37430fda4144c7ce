package unnamed

import kotlin.Unit
import android.util.Log
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

suspend fun ProfilePublisher(scope: Scope, viewModel: ProfilesViewModel, profile: ThemeProfile) {
    try {
        viewModel.repository.publishProfile(profile)
    } catch (e: Exception) {
        DbUtil.log(DbUtil.logTag(scope), Log.ERROR, "Failed to publish profile", e)
        viewModel.retryChannel.send(Unit)
    }
}
