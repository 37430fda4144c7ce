/*
 * Runs the source with the given collector wrapped according to mode. Mode 0 wraps it in a
 * SwitchingFlowCollector, and modes 1 and above wrap it in a CountingFlowCollector with a fresh
 * CountHolder. Only modes above 1 stop early on an AbortSignal raised for this collector.
 */
package unnamed

class FlowTransformer(
    val source: SuspendAction2,
    val index: Int,
    val mode: Int,
) : SuspendAction2 {
    override suspend fun runSuspend(collector: SuspendAction) {
        when (mode) {
            0 -> {
                source.runSuspend(SwitchingFlowCollector(collector, index, 1))
                return
            }

            1 -> {
                val ctx = CountHolder()
                source.runSuspend(CountingFlowCollector(ctx, index, collector, 0))
            }

            else -> {
                // Each run gets its own CountHolder, so counts from one collection do not carry
                // into the next.
                val ctx = CountHolder()
                try {
                    source.runSuspend(CountingFlowCollector(ctx, index, collector, 1))
                } catch (abort: AbortSignal) {
                    // Only swallow the abort raised for this collector
                    if (abort.owner !== collector) throw abort
                }
            }
        }
    }
}
