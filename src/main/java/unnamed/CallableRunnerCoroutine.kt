/*
 * Wires a table observer and a launched query runner to a shared invalidation channel, then
 * forwards the runner's results channel into the collector.
 */
package unnamed

import kotlin.Unit
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CallableRunnerCoroutine(
    ignoreMissing: Boolean,
    dispatcherHolder: LocalDatabase,
    collector: FlowCollector<Any?>,
    paths: Array<String>,
    callable: Callable<*>,
    scope: CoroutineScope,
) {
    val invalidations = CoroutineUtils.newChannel(-1, null, 6)
    // The observer shares this channel, and one Unit is queued on it before the runner is
    // launched, so a signal is already pending at the start.
    val observer = TableObserver(paths, invalidations, 0)
    (invalidations as ChannelCore).trySend(Unit)
    val element = scope.coroutineContext[TransactionContextElement.KEY] as TransactionContextElement?
    var dispatcher = element?.dispatcher
    // A dispatcher from an enclosing transaction element wins; otherwise ignoreMissing picks the
    // transaction dispatcher over the query dispatcher.
    if (dispatcher == null) {
        dispatcher = if (ignoreMissing) {
            CollectionArrays.transactionDispatcher(dispatcherHolder)
        } else {
            CollectionArrays.queryDispatcher(dispatcherHolder)
        }
    }
    val results = CoroutineUtils.newChannel(0, null, 7)
    CoroutineBuilders.launch(scope, dispatcher, 0, QueryRunner(dispatcherHolder, observer, invalidations, callable, results, null), 2)
    CoroutineUtils.emitAll(collector, results, true)
}
