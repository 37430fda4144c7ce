/*
 * Generates a fresh random auth key, saves it in the connector state and starts the labelled
 * process through the shell with that key set. Only if the shell callback marks completion does it
 * pause briefly and run the daemon session on the worker context.
 */
package unnamed

import kotlin.Unit
import android.util.Base64
import java.security.SecureRandom
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AuthKeyCoroutine(
    val viewModel: AdbConnector,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope){
        viewModel.apply {
            // Update key
            shellRunner.apply {
                var action = commandPrefix()

                val rawKey = ByteArray(32).also {
                    SecureRandom().nextBytes(it)
                }
                // NO_WRAP keeps the 44-character Base64 text for 32 bytes on one line, so it fits
                // inside the single-quoted shell assignment.
                val keyStr = Base64.encodeToString(rawKey, Base64.NO_WRAP)

                state.authKey = keyStr
                action += "AUTH_KEY='$keyStr' '$label' start\n"

                val completion = ChangeFlag()

                runShell(
                    false,
                    { it.copyTo(DaemonCacheTask(action, viewModel, completion, scope)) },
                )

                // Stop unless the shell callback set the flag
                if (!completion.value) {
                    return
                }
            }

            delay(50)

            withContext(StoreKeys.worker) { runDaemonSession() }
        }
    }
}
