/*
 * Runs as a coroutine block that passes the dispatcher a ToggleResultNotifier built from scope,
 * upstream and mapper, and a CollectorLambda over collector with mode 3.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ThemeSyncTask(
    val scope: CoroutineScope,
    val upstream: UpstreamSource,
    val mapper: ComposeStateH,
    val collector: State<Any?>,
) : suspend (Dispatcher) -> Unit {
    override suspend fun invoke(dispatcher: Dispatcher) {
        dispatcher.handleEvents(
            ToggleResultNotifier(scope, upstream, mapper, null),
            CollectorLambda(collector, 3),
        )
    }
}
