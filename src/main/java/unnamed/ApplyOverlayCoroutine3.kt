/*
 * Casts the dispatcher to a coroutine of overlay results and submits a scope refresh.
 */
package unnamed

import kotlin.Unit

internal class ApplyOverlayCoroutine3(private val scope: Scope) : suspend (Dispatcher) -> Unit {

    override suspend operator fun invoke(dispatcher: Dispatcher) {
        (dispatcher as Coroutine<OverlayResult>).submit { scope.refresh() }
    }
}
