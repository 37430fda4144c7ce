package unnamed

fun processEffectTask(host: StateTable, effectSource: ExecutionContext): suspend SuspendAction<Any?>.() -> Nothing = {
    host.eventBus.collect(
        BroadcastEvent(
            effectSource,
            this,
            1
        )
    )
}
