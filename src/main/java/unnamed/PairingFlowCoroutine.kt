/*
 * Collects the holder's source through a transform stage and forwards each result to the given
 * collector, with a last-value holder starting at Int.MIN_VALUE.
 */
package unnamed

import kotlin.Unit

class PairingFlowCoroutine(
    val context: SourceHolder,
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(pairingFlow: ValueCollector) {
        val last = IntHolder().apply { value = Int.MIN_VALUE }
        val source = context.source as SourceFlow
        val transform = SourceTransform(null)
        TransformedFlow(source, transform, 2).collectInto(ForwardingCollector(last, pairingFlow))
    }
}
