/*
 * A flow that re-reads one setting each time the settings' change counter emits; the counter's own
 * values are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The value of one setting, read again each time the settings change: collects the settings'
 * change counter (DynamicThemeSettings.stateFlow) and emits the binding's current value.
 */
open class PaletteSubscription(
    private val settings: DynamicThemeSettings,
    private val binding: ThemeSettingBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        settings.stateFlow.collect {
            // readValue runs at each emission, so the value sent is the one current at that
            // moment, and collection lasts as long as stateFlow keeps emitting.
            collector.emit(binding.readValue())
        }
    }
}
