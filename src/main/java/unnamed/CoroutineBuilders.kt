package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * kotlinx-coroutines' builders under the names their callers use: launch (BuildersKt.launch$default)
 * and withContext, with the coroutine bodies of this package (Function2 of scope and continuation)
 * as blocks.
 */
object CoroutineBuilders {
    /** `scope.launch(context, start, block)`; mask bit 1 means the default context, bit 2 the default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        RangeMath.launch(scope, context, start, block as Function2<Any?, Any?, Any?>, mask)

    /** `withContext(context, block)`: runs the block in the context and returns its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
