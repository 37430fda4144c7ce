/*
 * Collects one flow into a SwitchingFlowCollector bound to the source queue at the given slot,
 * then counts itself out of the shared active count.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

class ParallelCollectJob(
    private val flow: SuspendAction2,
    private val activeCount: AtomicInteger,
    private val job: Job,
    private val source: OverlayTaskQueue,
    private val slot: Int,
) {
    suspend fun run() {
        try {
            flow.runSuspend(SwitchingFlowCollector(source, slot, 0))
        } finally {
            // The last collector to finish cancels the job
            if (activeCount.decrementAndGet() == 0) {
                job.cancel()
            }
        }
    }
}
