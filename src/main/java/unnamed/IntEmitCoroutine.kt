package unnamed

suspend fun TaskScope.IntEmitCoroutine(
    collector: ValueCollector,
    value: Int,
) {
    // Suspends until the collector accepts the value.
    collector.emit(value)

}
