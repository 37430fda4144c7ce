/*
 * Casts the source to ComposeStateH and collects its flow with a Collector given a new empty list
 * and the modifier.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.Modifier

class ListCollector(
    private val source: Source,
    private val modifier: Modifier
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val items = ArrayList<Any?>()
        EventBus.collect((source as ComposeStateH).flow, Collector(items, modifier, 2))
    }

}
