/*
 * Collects repository's updates into a BroadcastEvent built from executionContext and sink.
 */
package unnamed

internal suspend fun ThemeDispatchContinuation(repository: Holder, executionContext: ExecutionContext, sink: EventSink) {
    val updates = repository.updates
    // Collecting never completes normally
    updates.collect(BroadcastEvent(executionContext, sink, 2));
}
