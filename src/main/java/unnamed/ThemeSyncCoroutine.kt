package unnamed

import kotlin.Unit

class ThemeSyncCoroutine(
    val viewModel: AdbConnector,
    val session: DaemonTask,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope){
        viewModel.apply {
            // Starts the shell only when none exists yet, so it is not launched twice.
            if (shellState.value == null) {
                launchTask(serviceScope, block = ShellStartTask(viewModel, null))
            }

            // The callback is tied to this scope and session.
            runShell(
                false,
                ShellCallback(scope, session, 6)
            )
        }
    }
}
