package unnamed

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel

class ModelRefresher(private val model: MainSharedViewModel) {
    suspend fun run() {
        model.preferences.withIoContext(PreferencesTransform(null))
    }
}
