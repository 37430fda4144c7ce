/*
 * Runs block on a PauseDispatcher whose queue is driven by a LifecycleController built from
 * lifecycleScope, minState and the caller's job. The controller is finished whether block returns
 * or throws.
 */
package unnamed

class RepeatOnLifecycleBlock(private val lifecycleScope: ListenerHolder,
                             private val minState: LifecycleState,
                             private val block: suspend Scope.() -> Any?) : suspend (Scope) -> Any? {
    override suspend fun invoke(p1Scope: Scope): Any? {
        // Get job reference via element lookup
        val stateElement = p1Scope.coroutineContext.get(JobKey.INSTANCE)
        // Fails with IllegalStateException when the context has no job.
        val job = checkNotNull(stateElement) { "when[State] methods should have a parent job" }

        val pausing = PauseDispatcher()

        val dispatcher = androidx.lifecycle.LifecycleController(
            this.lifecycleScope,
            this.minState,
            pausing.queue,
            job
        )

        try {
            return kotlinx.coroutines.withContext(pausing, this.block)
        } finally {
            dispatcher.finish()
        }
    }
}
