package unnamed

import kotlin.Unit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Merges two flows into one channel; each collector gets its own stage index, 0 or 1, to tell its
 * values apart.
 */
fun runParallelJobs(
    a: SuspendAction2,
    b: SuspendAction2,
    kd: MultiTypeHolder,
): suspend ChannelScope.() -> Unit = {
    // Number of collectors that are still running
    val interference = AtomicInteger(2)
    val processor = ProcessorWrapper(MessageProcessor(this, null, kd))
    val job = AnimationUtils.newJob()
    val stage = 0

    // Launch a collector for each flow under the shared job
    RangeMath.launch(this, job, 0, ParallelCollectJob(a, interference, this, processor, stage, null), 2)
    RangeMath.launch(this, job, 0, ParallelCollectJob(b, interference, this, processor, stage + 1, null), 2)

    // Suspend until the channel is closed
    awaitClose(ActionRunner(job, 25))
}
