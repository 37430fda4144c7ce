/*
 * Runs the provider's values through a ParallelJobCoroutine on the repository's jobQueue and sends
 * each resulting item into scope through CollectorAdapter.
 */
package unnamed

class ThemeFlowCoroutine(
    private val provider: ValueProvider,
    private val repository: ThemeRepository,
    private val holder: MultiTypeHolder,
) {
    suspend fun run(scope: ProducerScope) {
        val values = provider.source()
        val jobQueue = repository.jobQueue
        ParallelJobCoroutine(values, jobQueue, null, holder).toFlow().runSuspend(CollectorAdapter(scope, 1))
    }
}
