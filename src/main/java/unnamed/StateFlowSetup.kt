/*
 * Turns a stream of changed settings keys into a running count. It emits the starting 0 before it
 * collects source, then emits each new total.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The number of changes made to the settings so far, starting at 0: counts the changed keys of
 * source (the settings' callback), leaving out a key whose change the settings were told to skip
 * (a key in pendingJobs, see DynamicThemeSettings.loadProfile). A null key (cleared preferences)
 * always counts.
 */
class StateFlowSetup(
    private val source: Flow<Any?>,
    private val settings: DynamicThemeSettings,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The count is local to one collect call, so every new collector starts again at 0.
        var changes = 0
        collector.emit(changes)
        source.collect { key ->
            if (key == null || !settings.pendingJobs.containsKey(key)) {
                changes += 1
                collector.emit(changes)
            }
        }
    }
}
