/*
 * Repeatedly awaits events from the scope and, for each qualifying event, writes the stored value
 * into the target's state as pendingValue. The loop has no exit, so it ends only by an exception
 * such as cancellation.
 */
package unnamed

class RoutingLoopContinuation(
    private val mainThread: @ParameterName(name = "mainThread") Boolean,
    private val target: @ParameterName(name = "target") StateOwner,
    private val value: @ParameterName(name = "value") StateValue,
) {
    suspend fun run(flowState: EventScope) {
        // The phase is chosen once and reused for every await.
        val phase: EventPass = if (mainThread) EventPass.Main else EventPass.Initial
        // Any scope that is not a ViewportDelegate fails here with a ClassCastException.
        val scope = flowState as ViewportDelegate
        var event = scope.awaitState(phase)
        while (true) {
            var exited = 0
            val outOfBounds = (event.kind == 2 && RangeMath.isOutside(event.items[0] as Item, scope.host.limit, DimensionLimits.Default))
            if (event.kind == 5) exited = 1
            // Hand the value over unless the event is of kind 5 or an out-of-bounds kind 2.
            if (exited == 0 && !outOfBounds) (target as StateHolder).state.pendingValue = value
            event = scope.awaitState(phase)
        }
    }
}
