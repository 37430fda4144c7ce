/*
 * Collects this stream through a HandlerCollector built from the handler and 22.
 */
package unnamed

internal suspend fun EventStream.subscribeLambda(
    handler: EventHandler,
) {
    collect(HandlerCollector(handler, 22))
}
