package unnamed

import kotlin.Unit

class AuthKeyCoroutine(
    val viewModel: AdbConnector,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope){
        viewModel.apply {
            // Update key
            shellRunner.apply {
                var action = commandPrefix()

                // A fresh 32 byte random key each time replaces any earlier stored key.
                val rawKey = ByteArray(32).also {
                    KeyUtils.random().nextBytes(it)
                }
                val keyStr = KeyUtils.encode(rawKey)

                // Stored before the start command runs, so the saved key matches the one passed to
                // the shell.
                prefs.authKey = keyStr
                // Values are single-quoted so the shell reads each as one word.
                action += "AUTH_KEY='$keyStr' '$label' start\n"

                val completion = ChangeFlag()

                runShell(
                    false,
                    StartCommandCallback(action, viewModel, completion, scope),
                )

                // Stop unless the shell callback set the flag
                if (!completion.changed) {
                    return
                }
            }

            // Brief pause before the session starts on the worker context.
            pause(50)

            switchContext(StoreKeys.worker, SessionStarter(viewModel, null))
        }
    }
}
