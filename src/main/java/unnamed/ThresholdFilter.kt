package unnamed

/**
 * Forwards a sample's payload only when its stamp is above the shared limit, then raises the
 * limit.
 */
internal class ThresholdFilter<T : Any>(
    private val threshold: MeasureSpec,
    private val delegate: SuspendAction,
) : SuspendAction {

    override suspend fun run(input: Any?) {
        val value = input as Sample<T>
        val stamp = value.stamp
        // Strictly greater: with limit 5, stamp 5 is dropped and stamp 6 passes.
        if (stamp > threshold.limit) {
            delegate.run(value.payload)
            threshold.limit = stamp
        }
    }
}
