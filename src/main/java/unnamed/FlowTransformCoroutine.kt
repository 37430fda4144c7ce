/*
 * Wraps the stored suspend action in a SliderRangeCollector and hands it to the scope's perform
 * method.
 */
package unnamed

import kotlin.Unit

class FlowTransformCoroutine(private val action: suspend (Any?) -> Unit) {
    suspend fun execute(scope: ActionScope) {
        (scope as ActionScopeImpl).perform(SliderRangeCollector(action, null))
    }
}
