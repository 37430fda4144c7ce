/*
 * Collects flowOut with a ForwardingCollector built around flowIn and 0.
 */
package unnamed

suspend fun TaskScope.FlowSubscribeCoroutine(
    flowOut: ValueStream,
    flowIn: ValueCollector,
) {
    flowOut.collect(ForwardingCollector(flowIn, 0))
}
