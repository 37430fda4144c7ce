package unnamed

import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

suspend fun TaskScope.ApplyProfileCoroutine(
    model: ProfilesViewModel,
) {
    // Skip when another apply is already running
    if (model.eventChannel.tryLock()) {
        try {
            // If no profile is loaded, create one from the wallpaper and re-read the state; give
            // up if still none.
            val theme = (model.pendingState.value as? ProfileLoaded)?.profile
                ?: model.createWallpaperProfile().let { (model.pendingState.value as? ProfileLoaded)?.profile }
                ?: return

            model.uploadProfile(theme)
        } finally {
            // Unlock in finally so a failed upload never blocks later applies.
            model.eventChannel.unlock()
        }
    }

}
