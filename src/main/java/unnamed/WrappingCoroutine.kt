/*
 * Runs block once with a ScopedContext that pairs this scope with element.
 */
package unnamed

import kotlin.Unit

suspend fun TaskScope.WrappingCoroutine(element: ContextElement, block: suspend (ScopedContext) -> Unit) {
    ScopedContext(this, element).let {
        block(it)
    }
}
