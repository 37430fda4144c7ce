/*
 * Hands both pair slots to the coordinator's process call, first then second.
 */
package unnamed

class PairProcessor(private val processor: PairCoordinator, private val first: PairSlot, private val second: PairSlot) {
    suspend fun invokeSuspend() {
        val mode = PairCoordinator.mode
        processor.process(first, second)
    }
}
