/*
 * Streams the session through the shell, first launching a connection on the service job when
 * there is no shell state yet; runShell does not wait for that launch.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.launch

class ThemeSyncCoroutine(
    val viewModel: AdbConnector,
    val session: StreamCopier,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope){
        viewModel.apply {
            if (shellState.value == null) {
                serviceJob.launch(block = ConnectCoroutine(viewModel))
            }

            runShell(
                false,
                { it.copyTo(session) }
            )
        }
    }
}
