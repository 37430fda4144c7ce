/*
 * Runs a cleanup action once, after a 50 ms suspending delay.
 */
package unnamed

class DelayedCleanup(private val cleanup: CleanupAction) {
    suspend fun invokeSuspend() {
        CoroutineUtils.delay(50L)
        cleanup.execute()
    }
}
