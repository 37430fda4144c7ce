/*
 * Returns a block collecting the host's event bus into a BroadcastEvent; typed Nothing, it only
 * ends by throwing.
 */
package unnamed

fun processEffectTask(host: StateTable, effectSource: ExecutionContext): suspend SuspendAction.() -> Nothing = {
    host.eventBus.collect(
        BroadcastEvent(
            effectSource,
            this,
            1
        )
    )
}
