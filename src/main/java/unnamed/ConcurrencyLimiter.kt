/*
 * Holds at most one current job with its count, with every access serialized by lock;
 * acquireWithLimit decides whether a new job may displace the current one, and acquire clears the
 * slot when it is given that same job.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class ConcurrencyLimiter(
    private val helper: TimedRunner,
    private val fifo: Boolean,
) {
    private val lock = CoroutineUtils.newMutex()
    private var currentJob: DataKey? = null
    private var count = 0

    suspend fun acquire(job: DataKey) {
        lock.withLock {
            if (job === currentJob) {
                currentJob = null
            }
        }
    }

    suspend fun acquireWithLimit(newCount: Int, job: DataKey): Boolean {
        lock.withLock {
            val currentJob = currentJob
            // Only a pending job can refuse the newcomer; with fifo an equal count still yields
            // (count 2, newCount 2 replaces), without fifo the count must be strictly lower.
            if (currentJob?.isPending() == true) {
                // The pending job keeps its place; the caller must give up.
                val canReplace = if (fifo) count <= newCount else count < newCount
                if (!canReplace) return false
            }

            // The old job is cancelled and awaited while the lock is still held, so no other call
            // touches the slot until it finishes.
            currentJob?.let { oldJob ->
                    oldJob.onCancel(CancelHandler(helper))
                oldJob.await()
            }

            this.currentJob = job
            count = newCount
            return true
        }
    }
}
