/*
 * Runs a PressTask built from this scope and the arguments only when enabled; otherwise it returns
 * at once.
 */
package unnamed

suspend fun PressScope.ConditionalEmitCoroutine(
    enabled: Boolean,
    target: PressTarget,
    holder: PressHolder,
    handler: PressHandler,
    offset: Long,
) {
    if (enabled) {
        withScope(PressTask(this, offset, target, holder, handler, null))
    }
}
