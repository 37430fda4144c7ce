/*
 * Tells the collector whether the awaited mode is LAUNCH_INITIAL_REFRESH; with no source this is
 * false.
 */
package unnamed

class InitialRefreshGate(
    private val gateSource: InitialRefreshSource?,
) {
    suspend operator fun invoke(collector: SuspendAction) {
        val gate = gateSource?.awaitMode()
        collector.run(gate == InitialRefreshMode.LAUNCH_INITIAL_REFRESH)
    }
}
