/*
 * Two-argument suspend action whose behaviour is chosen by kind. It can swap connectors, pick a
 * fallback based on null, forward a source, or build pairs, triples, notification info and profile
 * lists.
 */
package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.data.theme.ThemeProfile

class ThemeCoroutine(
    val argument: Any?,
    val kind: Int,
) : BiSuspendAction {
    constructor(kind: Int) : this(null, kind)

    override suspend operator fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val previous = first as FlowConnector
            val current = second as FlowConnector
            (previous.flow.job as DataKey).cancel(null)
            current
        }

        // Returns the stored argument only when the second value is null; kind 2 checks the first
        // value instead.
        1 -> if (second == null) argument else null

        2 -> if (first == null) argument else null

        3 -> {
            forwardAll(
                first as ValueCollector,
                second as ValueSource
            )
            Unit
        }

        4 -> ValuePair(first as Int?, second as Int?)

        5 -> {
            val pair = first as ValuePair
            val extra = second as ExtraInfo

            ValueTriple(pair.first, pair.second, extra)
        }

        6 -> {
            val triple = first as ValueTriple
            val holder = second as StatusHolder
            NotificationInfo(
                triple.first != null,
                triple.second != null,
                holder.status,
                triple.third
            )
        }

        else -> {
            // Any kind outside 0 to 6 puts the new profile in front of the existing list.
            concat(
                listOf(second as ThemeProfile),
                first as List<*>
            )
        }
    }
}
