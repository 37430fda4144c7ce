/*
 * Starts a collecting coroutine on the dispatcher, wiring four callbacks to the same holder with
 * integer arguments 1, 1, 3 and 2.
 */
package unnamed

class ScopeRunContinuation(
    private val scope: @ParameterName(name = "scope") Dispatcher,
    private val holder: @ParameterName(name = "holder") Holder,
) {
    suspend fun run() {
        scope.runCollecting(CollectingCoroutine(LongSinkFunction(holder, 1), ConsumerAdapter(holder, 1), CallbackTask(holder, 3), CallbackTask(holder, 2), null))
    }
}
