/*
 * Runs one collection pass by wrapping the scope, both states, the handler, the context and the
 * reset flag in a Body frame and having the dispatcher, as a CollectingSource, collect it.
 */
package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.CancellationException

class FlowRunner(
    private val dispatcher: Dispatcher,
    private val upstream: State<Any?>,
    private val downstream: State<Any?>,
    private val handler: Handler2,
    private val context: CommonApi,
    private val reset: Boolean
) {

    suspend operator fun invoke(scope: Scope) {
        val job = scope

        try {
            // A new Body is built on every call, while the states and handler it gets are shared
            // across calls.
            val frame = Body(
                job,
                upstream,
                downstream,
                handler,
                context,
                reset,
                null
            )
            (dispatcher as CollectingSource).collect(frame)
        } catch (e: CancellationException) {
            // A cancellation is only passed on once the scope itself is no longer active.
            val cancelled = isScopeActive(job)
            // While the scope is still active, the cancellation is dropped and invoke returns
            // normally.
            if (!cancelled) {
                throw e
            }
        }
    }
}
