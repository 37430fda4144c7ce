/*
 * Runs one indexed flow into a SwitchingFlowCollector, and a shared countdown makes the last
 * finisher cancel the job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class IndexedCollectJob(
    private val flows: Array<SuspendAction2>,
    private val index: Int,
    private val activeCount: AtomicInteger,
    private val job: CommonApi,
) {
    suspend fun run() {
        // The finally block decrements even on failure or cancellation.
        try {
            flows[index].runSuspend(SwitchingFlowCollector(job, index, 2))
        } finally {
            // The last collector to finish cancels the job
            if (activeCount.decrementAndGet() == 0) {
                job.cancel()
            }
        }
    }
}
