/*
 * Forwards a captured intent from a coroutine to the service host's broadcast handler.
 */
package unnamed

import android.content.Intent

class IntentDispatchCoroutine(private val host: ThemeServiceBase, private val intent: Intent) {
    suspend fun execute() {
        host.onBroadcastReceived(intent)
    }
}
