/*
 * Collects a flow spec against the holder's source and config in a new scope, with the given block
 * first wrapped in a ScopedBlock tied to the holder.
 */
package unnamed

import java.util.Objects
import kotlin.jvm.functions.Function2

class ScopedFlowRunner(private val holder: ScopedFlowHolder, private val flow: FlowSpec, private val block: Function2<Any?, Any?, Any?>) {
    suspend fun invokeSuspend() {
        val source = holder.source
        val config = holder.config
        val wrapped = ScopedBlock(holder, block, null)
        Objects.requireNonNull(source)
        CoroutineUtils.runInScope(FlowCollectBlock(flow, source, wrapped, config, null))
    }
}
