/*
 * Collects a flow spec against the holder's source and config in a new scope, passing the given
 * block through unchanged.
 */
package unnamed

import java.util.Objects
import kotlin.jvm.functions.Function2

class FlowRunner2(private val holder: FlowHolder, private val flow: FlowSpec, private val block: Function2<Any?, Any?, Any?>) {
    suspend fun invokeSuspend() {
        val source = holder.source
        val config = holder.config
        Objects.requireNonNull(source)
        CoroutineUtils.runInScope(FlowCollectBlock(flow, source, block, config, null))
    }
}
