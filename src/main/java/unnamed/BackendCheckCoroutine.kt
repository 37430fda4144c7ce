package unnamed

import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel

class BackendCheckCoroutine(
    private val viewModel: PrivBackendViewModel,
) {
    suspend fun run() {
        val model = viewModel
        val permissionState = model.permissionState
        // The permission check runs on the background dispatcher; its result must be a Boolean or
        // the cast throws.
        val granted = RangeMath.runOn(AppDispatchers.background, PermissionCheck(permissionState, null))
        model.rootGranted = granted as Boolean
        viewModel.applyPendingRequest()
    }
}
