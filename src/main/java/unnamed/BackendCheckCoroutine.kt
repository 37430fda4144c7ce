/*
 * Runs the permission check off the main thread and hands the result to the view model. invoke
 * starts run as a coroutine body. run executes PermissionCheck on the background dispatcher,
 * stores the outcome in rootGranted and only then calls applyPendingRequest.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class BackendCheckCoroutine(
    private val viewModel: PrivBackendViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : (Any?, Any?) -> Any? {
    /** Runs the check as the body launched in the view model's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    suspend fun run() {
        val model = viewModel
        val permissionState = model.permissionState
        val granted = withContext(AppDispatchers.background) { PermissionCheck(permissionState, null).check() }
        // The cast throws if check returns anything but a Boolean, and then applyPendingRequest is
        // not reached.
        model.rootGranted = granted as Boolean
        viewModel.applyPendingRequest()
    }
}
