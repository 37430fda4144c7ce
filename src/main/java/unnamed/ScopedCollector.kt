package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext

class ScopedCollector(
    val upstream: SuspendAction,
    val body: suspend CollectScope.() -> Unit,
) : SuspendAction {
    override suspend fun run(value: Any?) {
        upstream.run(value)
    }

    // Runs body on a scope bound to the current context, then continues with a nested ScopedCollector
    suspend fun collectScoped() {
        // The scope wraps the upstream action and the caller's coroutine context.
        val s = CollectScope(upstream, coroutineContext)
        try {
            body(s)
        } catch (e: Throwable) {
            // Released on failure too, then the same exception is rethrown.
            s.release()

            throw e
        }

        s.release()

        val u = upstream
        // Nested ScopedCollector upstreams run in turn after this scope is released.
        if (u is ScopedCollector) {
            u.collectScoped()
        }
    }
}
