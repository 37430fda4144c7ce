/*
 * Runs AuthKeyCoroutine for this connector on StoreKeys.ioDispatcher and suspends until it
 * completes.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun AdbConnector.launchSource() {
    withContext(StoreKeys.ioDispatcher) {
        AuthKeyCoroutine(this@launchSource)(this)
    }
}
