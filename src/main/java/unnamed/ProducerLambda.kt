package unnamed

// Never returns: the shared events are collected until cancellation
internal suspend fun EventHub.producerLambda(
    target: EmitTarget,
    sink: SuspendAction,
): Nothing {
    // The target and sink are wrapped with the fixed tag 6.
    events.collect(TargetCollector(target, sink, 6))
}
