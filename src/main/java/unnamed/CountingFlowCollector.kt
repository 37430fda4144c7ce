/*
 * Passes values on according to a shared counter: mode 0 drops the first limit values, any other
 * mode forwards them and hands the limit-th to finishEmit.
 */
package unnamed

class CountingFlowCollector(
    private val counter: IntCounter,
    private val limit: Int,
    private val delegate: SuspendAction,
    private val mode: Int,
) : SuspendAction {
    override suspend fun run(value: Any?) {
        when (mode) {
            0 -> {
                if (counter.count >= limit) {
                    delegate.run(value)
                } else {
                    counter.count++
                }
            }
            else -> {
                // With limit 2, the first value goes to delegate.run and the second to finishEmit.
                if (++counter.count >= limit) {
                    AnimationUtils.finishEmit(delegate, value)
                } else {
                    delegate.run(value)
                }
            }
        }
    }
}
