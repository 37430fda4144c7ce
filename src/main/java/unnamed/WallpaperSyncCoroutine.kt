package unnamed

import kotlin.Unit

internal class WallpaperSyncCoroutine(
    private val table: StateTable,
    private val context: ExecutionContext<ShellResult>,
) : suspend (ResultCollector<ShellResult>) -> Unit {

    /**
     * Each update from the table is passed on to the collector through the execution context.
     */
    override suspend fun invoke(collector: ResultCollector<ShellResult>) {
        // Collects until cancelled; this call never returns normally
        table.updates.collect { context.deliver(collector, it) }
    }
}
