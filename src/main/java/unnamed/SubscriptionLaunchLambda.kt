/*
 * Collects the repository's event bus through a broadcast event that wraps the stored execution
 * context and the collector passed in at invocation.
 */
package unnamed

import kotlin.Unit

class SubscriptionLaunchLambda(
        private val repository: StateTable, private val scope: ExecutionContext
) : suspend (FlowCollector<Any?>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Any?>) {
                val bus = repository.eventBus
                val event = BroadcastEvent(scope, collector, 9)
                EventBus.collect(bus, event)
        }
}
