/*
 * Wraps an upstream flow and picks a collector wrapper by mode when collected. Mode 0 uses a
 * transform collector with flag 0, and any mode other than 0, 1 or 2 uses flag 1. Mode 1 uses a
 * collector guarded by a fresh ChangeFlag, and mode 2 uses a take-while collector.
 */
package unnamed

import kotlin.jvm.functions.Function2

class FlowModeOperator(
    private val upstream: SuspendAction2,
    private val transform: Function2<Any?, Continuation2, Any?>,
    private val mode: Int
) : SuspendAction2 {

    override suspend fun runSuspend(collector: SuspendAction) {
        when (mode) {
            0 -> upstream.runSuspend(FlowTransformCollector(collector, transform, 0))
            1 -> {
                val v = ChangeFlag()
                upstream.runSuspend(GuardedCollector(v, collector, transform))
            }
            2 -> {
                val f = FlowTakeWhile(transform, collector)
                try {
                    upstream.runSuspend(f)
                } catch (kh: AbortSignal) {
                    // Mode 2 stops early by throwing AbortSignal; only a signal owned by this
                    // collector is swallowed, so an abort belonging to another collector still
                    // propagates.
                    if (kh.owner !== f) {
                        throw kh
                    }
                }
            }
            else -> upstream.runSuspend(FlowTransformCollector(collector, transform, 1))
        }
    }
}
