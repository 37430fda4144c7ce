/*
 * Subclasses collect through a Collecting wrapper tied to the caller's coroutine context, which is
 * released whether doCollect returns or throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class SafeCollector : SuspendAction2 {
    override suspend fun runSuspend(collector: SuspendAction) {
        val lp = Collecting(collector, coroutineContext)
        try {
            doCollect(lp)
        } catch (e: Throwable){
            lp.release()
            throw e
        }
        lp.release()
    }

    abstract suspend fun doCollect(collector: SuspendAction)

}
