/*
 * Hands each event collected from eventBus to context.dispatch with action.
 */
package unnamed

internal suspend fun EventHub.executeAction(context: EventContext, action: EventChannel) {
    eventBus.collect { event -> context.dispatch(event, action) }
}
