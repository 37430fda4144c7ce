/*
 * Suspend lambda that builds an OverlayProcessor from the gate, the event callback, the scope and
 * three event sources, then runs it inside the event scope of the incoming input.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

class ProcessOverlayCoroutine(
    val gate: SignalGate,
    val onEvent: Function3<Any?, Any?, Any?, Any?>,
    val scope: CoroutineScope,
    val outcomeEvent: ProcessSource,
    val updateThemeEvent: ProcessSource,
    val captureSourceEvent: ProcessSource,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    /**
     * The input must be an InputScopeImpl. Any other InputScope fails the cast with
     * ClassCastException before the processor is built.
     */
    suspend operator fun invoke(inputScope: InputScope) {
        (inputScope as InputScopeImpl).withEventScope(
            OverlayProcessor(
                gate,
                onEvent,
                scope,
                outcomeEvent,
                updateThemeEvent,
                captureSourceEvent,
                null,
            )
        )
    }
}
