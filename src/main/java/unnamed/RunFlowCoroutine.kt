/*
 * Suspends while events.X runs with an l69 created from a null argument.
 */
package unnamed

internal suspend fun EventHost.sendFlowCoroutine() {
    events.X(l69(null))
}
