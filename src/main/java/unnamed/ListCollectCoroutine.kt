/*
 * Collects the source's flow into a new list; source must really be a ComposeStateH or the cast
 * throws.
 */
package unnamed

import java.util.ArrayList
import androidx.compose.ui.Modifier

suspend fun ListCollectCoroutine(source: EventStream, holder: Modifier) {
    val list = ArrayList<Any>()
    (source as ComposeStateH).flow.collect(Collector(list, holder, 0))
}
