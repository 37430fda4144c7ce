/*
 * Suspends in the owner's connectWithFallback and returns when that call completes.
 */
package unnamed

class StartContinuation(
    private val owner: @ParameterName(name = "owner") AdbConnector,
) {
    suspend fun run() {
        owner.connectWithFallback()
    }
}
