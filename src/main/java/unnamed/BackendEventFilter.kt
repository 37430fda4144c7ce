/*
 * A cold Flow: each collection collects source again and passes on only the two listed keys as
 * strings, dropping every other value.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The changed keys of source (the settings' callback) that the root settings list depends on: the
 * service switch and the privileged backend, which decide whether the colour entry is enabled
 * (DynamicThemeSettings.isServiceEnable and isThemeAvailable) and what the backend entry says.
 */
class BackendEventFilter(
    private val source: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { key ->
            if (key == "serviceEnable" || key == "servicePrivilegedMode") {
                // Reached only for the two keys. Equality on a nullable value means null and
                // non-string values never get here, so the cast cannot fail.
                collector.emit(key as String)
            }
        }
    }
}
