/*
 * Does nothing when disabled; otherwise it runs a gesture loop over both value states, the handler
 * and the channel through CoroutineUtils.runScoped.
 */
package unnamed

suspend fun ConditionalCollectCoroutine(
    enabled: Boolean,
    first: ValueState,
    second: ValueState,
    handler: GestureHandler,
    scope: EventChannel,
    retry: Boolean,
    gestureScope: GestureScope,
) {
    if (!enabled) {
        return
    }
    val loop = GestureLoop(gestureScope, first, second, handler, scope, retry, null)
    CoroutineUtils.runScoped(loop)
}
