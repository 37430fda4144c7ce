/*
 * Suspends while passing the given action straight to the handler's handle.
 */
package unnamed

suspend fun EventForwarder(event: SuspendAction, handler: EventHandler) {
    handler.handle(event)
}
