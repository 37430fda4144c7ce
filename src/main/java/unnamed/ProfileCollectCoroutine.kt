/*
 * Collects action through a StateFlowCollector that combines applier, a last-value holder and the
 * downstream collector.
 */
package unnamed

class ProfileCollectCoroutine(
    private val action: SuspendAction2,
    private val applier: suspend (Any?, Any?) -> Any?,
) {
    suspend fun run(collector: SuspendAction) {
        val lastValue = Holder3()
        // The holder starts at EmptyMarker before any value arrives.
        lastValue.value = EmptyMarker.INSTANCE

        action.runSuspend(StateFlowCollector(lastValue, applier, collector))
    }
}
