/*
 * Passes the collector to the owner's suspending run, then always ends by throwing
 * FlowEndException.
 */
package unnamed

class FlowCollectCoroutine2(
    private val owner: ValueSource
) {
    suspend fun invoke(
        collector: SuspendAction
    ): Nothing {
        owner.runSuspend(
            LambdaDispatcher(ChangeFlag(), collector, 18)
        )
        throw FlowEndException(null)
    }
}
