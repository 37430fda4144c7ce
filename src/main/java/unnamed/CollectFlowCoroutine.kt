/*
 * Suspend lambda that runs an ItemVisibilityCoroutine, built from the same source and state
 * holder, inside the event scope of the incoming input.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

class CollectFlowCoroutine(
    val source: CollectSource,
    val stateHolder: State<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(inputScope: InputScope) {
        (inputScope as InputScopeImpl).withEventScope(ItemVisibilityCoroutine(source, stateHolder, null))
    }
}
