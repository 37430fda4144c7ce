package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext

class CatchingFlow(private val upstream: SuspendAction2,
                   private val catchAction: suspend (SuspendAction, Throwable?) -> Unit) : SuspendAction2 {

    override suspend fun runSuspend(collector: SuspendAction) {
        try {
            this.upstream.collect(collector)
        } catch (t: Throwable) {
            // hand the failure to the action, then rethrow it
            ColorComposerKt.invokeSafely(
                ThrowingContinuation(t),
                catchAction,
                t
            )
            // The same throwable is rethrown after the action, so the failure still reaches the
            // caller.
            throw t
        }

        // completed normally: run the action without a cause
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            catchAction(checked, null)
        } finally {
            // Released even when the action throws.
            checked.release()
        }
    }
}
