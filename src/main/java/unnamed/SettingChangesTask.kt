/*
 * Turns a flow of settings states into a flow of one setting's value. Each state emitted by
 * stateFlow serves only as a trigger, and binding.readValue() supplies what goes downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a settings flow (EffectFlow): on every change of the settings it emits the current
 * value of one setting, read through its binding. (Its file is not ProcessEffectTask.kt: that one
 * holds the unrelated processEffectTask function.)
 */
class ProcessEffectTask(
    private val settings: DynamicThemeSettings,
    private val binding: ThemeSettingBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val changes = settings.stateFlow as kotlinx.coroutines.flow.Flow<Any?>
        changes.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The received value is discarded, so the collector gets the setting as currently
                // stored. Repeated values are not filtered here.
                collector.emit(binding.readValue())
            }
        })
    }
}
