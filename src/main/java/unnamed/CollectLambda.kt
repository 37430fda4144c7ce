/*
 * Forwards the value unchanged to the sink and suspends until its run returns.
 */
package unnamed

internal suspend fun collectLambda(
    value: Any?,
    sink: SuspendAction,
) {
    sink.run(value)
}
