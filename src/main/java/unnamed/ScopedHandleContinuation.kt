/*
 * Forwards scope and target to engine.handle as a suspend call.
 */
package unnamed

internal suspend fun ScopedHandleContinuation(scope: ContextHolder, engine: ChildApplier, target: HandlerTarget) {
    engine.handle(scope, target)
}
